package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The session a sign-in returns; kept in Realm while signed in.
 */
public class LoginInfo extends RealmObject {
    @SerializedName("userid")
    private String userid;
    /**
     * UserDao.saveLoginInfo hands it to ApiClient, and DataModelInitializer does the same at app
     * start.
     */
    @SerializedName("token")
    private String token;
    // 1 the profile is not complete yet
    @SerializedName("register_status")
    private int registerStatus;

    public String getUserId() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    /**
     * Same as getRegisterStatus.
     */
    public int getStatus() {
        return registerStatus;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }
}
