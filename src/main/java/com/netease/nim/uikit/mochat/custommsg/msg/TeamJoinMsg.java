/*
 * Message model for type "CHATROOM_JOIN" carrying a text and a UserInfo read from the userinfo
 * key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: CHATROOM_JOIN
 */
public class TeamJoinMsg extends BaseCustomMsg {
    public TeamJoinMsg(){
        super("CHATROOM_JOIN");
    }


    @SerializedName("msg")
    public String msg;

    @SerializedName("userinfo")
    public UserInfo userinfo;
}
