/*
 * Plain Gson model for the sender and receivers in GiftInfo; every field is public and mutable.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class MsgUserInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
}
