/*
 * Message model for type "videotext" whose fields mirror LiveTextMsg (sender and recipient ids,
 * text and sender profile) under a different type string.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg{

    public VideoTextMsg(){
        super("videotext");
    }

    //from
    @SerializedName("from")
    public String from;

    //to
    @SerializedName("to")
    public String to;

    //msg
    @SerializedName("msg")
    public String msg;

    //from_userinfo
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;
}
