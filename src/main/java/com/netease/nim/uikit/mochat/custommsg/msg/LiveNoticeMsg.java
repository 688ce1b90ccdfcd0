/*
 * Message model for type "live_notice", holding a text, a link and a color string that Gson reads
 * from JSON keys of the same names.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveNoticeMsg  extends BaseCustomMsg{
    public LiveNoticeMsg(){
        super("live_notice");
    }

    //msg
    @SerializedName("msg")
    public String msg;

    //href
    @SerializedName("href")
    public String href;

    //color
    @SerializedName("color")
    public String color;
}
