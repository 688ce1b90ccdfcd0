/*
 * Message model for type "MSGROOMNAME" carrying one string read from the msgroomname key into
 * msgRoomName.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: MsgroomName
 */
public class RoomChangeMsg extends BaseCustomMsg {

    public RoomChangeMsg(){
        super("MSGROOMNAME");
    }

    @SerializedName("msgroomname")
    public String msgRoomName;

}
