/*
 * Message model whose type defaults to "Living_PushVideo"; Gson fills the sender and receiver ids,
 * link type, position and sender profile.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveLinkMsg extends BaseCustomMsg {

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }

    /**
     * Lets callers reuse these same fields under another type string.
     */
    public LiveLinkMsg(String action) {
        super(action);
    }

    //from
    @SerializedName("from")
    public String from;

    //to
    @SerializedName("to")
    public String to;

    //linkType
    @SerializedName("linkType")
    public String linkType;

    @SerializedName("position")
    public int position;

    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;

}
