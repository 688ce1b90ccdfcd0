package com.netease.nim.uikit.mochat.custommsg.msg;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

/**
 * describe: endcall, the server ended a call (code 501: not enough gold, 202: notice with a button)
 */
public class EndcallMsg extends BaseCustomMsg {
    public EndcallMsg() {
        super("endcall");
    }

    @SerializedName("channelid")
    public String channelid;

    /**
     * The code stays 0 when the JSON has no "code".
     */
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("button")
    public ButtonInfo button;
}
