package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: guard, a guard was set up (GuardUtils shows it)
 */
public class GuardMsg extends BaseCustomMsg {
    public GuardMsg() {
        super("guard");
    }

    /**
     * GuardUtils shows nothing when msg is empty.
     */
    @SerializedName("msg")
    public String msg;
}
