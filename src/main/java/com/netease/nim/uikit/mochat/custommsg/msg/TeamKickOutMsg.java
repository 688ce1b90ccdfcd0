/*
 * Command message of type "room_admin_out" that extends CustomCmdMsg instead of BaseCustomMsg,
 * carrying a msgroomid string and a text.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe:room_admin_out
 */
public class TeamKickOutMsg extends CustomCmdMsg {
    public TeamKickOutMsg(){
        super("room_admin_out");
    }

    @SerializedName("msgroomid")
    public String msgroomid;

    @SerializedName("msg")
    public String msg;

}
