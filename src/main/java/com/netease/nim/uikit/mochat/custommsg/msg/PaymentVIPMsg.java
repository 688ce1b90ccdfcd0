/*
 * Message model for type "payment_vip" with the same fields as the "payment" model plus an integer
 * vip; it extends BaseCustomMsg directly rather than PaymentMsg.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentVIPMsg extends BaseCustomMsg {
    public PaymentVIPMsg(){
        super("payment_vip");
    }

    //msg
    @SerializedName("msg")
    public String msg;

    //goldcoin
    @SerializedName("goldcoin")
    public int goldcoin;

    //recharge
    @SerializedName("recharge")
    public int recharge;

    //vip
    @SerializedName("vip")
    public int vip;

    //href
    @SerializedName("href")
    public String href;
}
