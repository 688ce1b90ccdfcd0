/*
 * Command message, a CustomCmdMsg, of type "room_abnormal_out" carrying only a msgroomid string.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamReJoinMsg extends CustomCmdMsg {
    public TeamReJoinMsg() {
        super("room_abnormal_out");
    }

    @SerializedName("msgroomid")
    public String msgroomid;
}
