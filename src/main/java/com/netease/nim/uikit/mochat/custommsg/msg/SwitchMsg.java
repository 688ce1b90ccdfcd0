/*
 * Message model for type "switch" with two string fields read from the ca and dm keys.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg{


    public SwitchMsg(){
        super("switch");
    }

    //ca
    @SerializedName("ca")
    public String ca;

    //dm
    @SerializedName("dm")
    public String dm;
}
