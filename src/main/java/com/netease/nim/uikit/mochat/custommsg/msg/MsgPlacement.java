/*
 * Message model for type "chatroom_top" that wraps a single ChatroomTopInfo parsed from the info
 * key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import app.data.model.chat.room.top.ChatroomTopInfo;

public class MsgPlacement extends BaseCustomMsg {
    public MsgPlacement(){
        super("chatroom_top");
    }


    @SerializedName("info")
    public ChatroomTopInfo info;
}
