/*
 * Message model for type "video_verify" with one integer status, which stays 0 when the key is
 * absent.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg{
    public VideoVerifyMsg(){
        super("video_verify");
    }

    //status
    @SerializedName("status")
    public int status;
}
