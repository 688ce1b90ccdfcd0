/*
 * Message model for type "livetext" carrying sender and recipient ids, the text and the sender's
 * profile.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * describe: livetext
 */
public class LiveTextMsg extends BaseCustomMsg{
    public LiveTextMsg(){
        super("livetext");
    }

    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    /**
     * Read from the from_userinfo key, not a key named after the field.
     */
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    @SerializedName("msg")
    public String msg;
}
