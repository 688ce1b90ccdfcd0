package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: FULLSCREEN, a page shown over the main screen
 */
public class FullScreenMsg extends BaseCustomMsg {
    public FullScreenMsg() {
        // This cmd maps "FULLSCREEN" JSON to this class.
        super("FULLSCREEN");
    }

    @SerializedName("target")
    public String target;
}
