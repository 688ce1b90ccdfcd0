/*
 * Message model for the type "AUTO_SHUTDOWN"; Gson maps the channelid, content, code and button
 * JSON keys onto its public fields.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * describe: AUTO_SHUTDOWN
 */
public class LiveLinkBrokenMsg extends BaseCustomMsg{
    public LiveLinkBrokenMsg(){
        // Gson uses this no-argument constructor, so parsed instances keep this type too.
        super("AUTO_SHUTDOWN");
    }

    //ChannelId
    @SerializedName("channelid")
    public String channelid;

    //content
    @SerializedName("content")
    public String content;

    //code
    @SerializedName("code")
    public int code;

    //button
    @SerializedName("button")
    public ButtonInfo button;
}
