/*
 * Realm-storable chat preferences for a user. It records whether calls and messages are accepted
 * and what messages are charged, each as an int, plus the user id string.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import g.b.f4;
import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;

public class ChatSetting extends RealmObject implements f4 {
    @Expose
    @PrimaryKey
    public long id;

    @SerializedName("userid")
    public String userId;

    @SerializedName("callaccept")
    public int callAccept;

    @SerializedName("msgaccept")
    public int msgAccept;

    @SerializedName("msgcharge")
    public int msgCharge;

    /**
     * Every new instance gets id 1, so all objects made here share one primary key. Because Realm
     * keys must be unique, the store holds at most one row of this type unless the id is changed
     * afterwards.
     */
    public ChatSetting() {
        realmSet$_id(1);
    }

    @Override
    public void F(int callAccept) {
        this.callAccept = callAccept;
    }

    @Override
    public void I(int msgAccept) {
        this.msgAccept = msgAccept;
    }

    @Override
    public void T(int msgCharge) {
        this.msgCharge = msgCharge;
    }

    @Override
    public int J0() {
        return callAccept;
    }

    @Override
    public int S() {
        return msgAccept;
    }

    @Override
    public int z1() {
        return msgCharge;
    }

    @Override
    public long realmGet$_id() {
        return id;
    }

    @Override
    public String realmGet$userid() {
        return userId;
    }

    @Override
    public void realmSet$_id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$userid(String userId) {
        this.userId = userId;
    }
}
