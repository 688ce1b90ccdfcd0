package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: COMMON_TEXT, text with tag spans (TextSpanFormatter)
 */
public class CommonTextMsg extends BaseCustomMsg {
    public CommonTextMsg() {
        // CustomMsgParser reads this cmd from a new instance to map JSON back to this class.
        super("COMMON_TEXT");
    }

    @SerializedName("msg")
    public String msg;
}
