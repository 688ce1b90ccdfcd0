/*
 * Holds the account record as Gson reads it and Realm stores it. It contains the token, IM token,
 * mobile, password, a DeviceAuth under sysinit, gender, username, userid and a setinfo int. The
 * constructor fixes the primary key to 1, so the store holds at most one such record.
 * cascadeDelete removes the DeviceAuth before the record.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import app.data.base.ModelBase;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserInfo extends RealmObject implements ModelBase, g.b.x1 {
    /**
     * Written by d and read by realmGet$_id.
     */
    @PrimaryKey
    public int primaryKey;

    @SerializedName("token")
    public String token;

    @SerializedName("imtoken")
    public String imToken;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("password")
    public String password;

    @SerializedName("sysinit")
    public DeviceAuth sysInit;

    @SerializedName("gender")
    public int gender;

    @SerializedName("username")
    public String username;

    @SerializedName("userid")
    public String userId;

    @SerializedName("setinfo")
    public int setInfo;

    public UserInfo() {
        // Every instance starts with key 1, so two saved records would share one primary key,
        // which Realm does not allow.
        d(1);
    }

    /**
     * T and Y pair on token, c1 and R on imToken, p0 and x on mobile, q1 and g0 on password, and z
     * and h on setInfo.
     */
    @Override
    public String T() {
        return token;
    }

    @Override
    public void Y(String token) {
        this.token = token;
    }

    @Override
    public DeviceAuth V0() {
        return sysInit;
    }


    @Override
    public void R(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public void a(DeviceAuth sysInit) {
        this.sysInit = sysInit;
    }

    @Override
    public String c1() {
        return imToken;
    }

    @Override
    public String p0() {
        return mobile;
    }

    @Override
    public void x(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void d(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String q1() {
        return password;
    }

    @Override
    public void g0(String password) {
        this.password = password;
    }

    @Override
    public void h(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public int z() {
        return setInfo;
    }

    /**
     * The DeviceAuth is reached through V0 and deleted first, and only when it is non-null.
     * Deleting the record first would leave it invalid, so the DeviceAuth could no longer be read
     * through it.
     */
    @Override
    public void cascadeDelete() {
        if (V0() != null) {
            V0().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public int realmGet$_id() {
        return primaryKey;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$userid() {
        return userId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$userid(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
