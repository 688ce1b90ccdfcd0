/*
 * Message model for type "LIVE_WARNING" holding warning text plus background color, opacity and
 * text color.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveWarnMsg extends BaseCustomMsg{

    public LiveWarnMsg(){
        super("LIVE_WARNING");
    }

    //msg
    @SerializedName("msg")
    public String msg;

    @SerializedName("bgcolor")
    public String bgcolor;

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("opacity")
    public float opacity;

    @SerializedName("color")
    public String color;
}
