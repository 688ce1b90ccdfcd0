/*
 * Message model for type "random_videocall" wrapping a single VideoUserInfo read from the userinfo
 * key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe:random_videocall
 */
public class VideoCall extends BaseCustomMsg{

    public VideoCall(){
        super("random_videocall");
    }

    @SerializedName("userinfo")
    public VideoUserInfo userinfo;
}
