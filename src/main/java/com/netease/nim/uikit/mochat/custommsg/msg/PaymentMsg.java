/*
 * Message model for type "payment" with text, two integer amounts read from the goldcoin and
 * recharge keys, and a link; absent integers stay 0.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentMsg extends BaseCustomMsg{
    public PaymentMsg(){
        super("payment");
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

    //href
    @SerializedName("href")
    public String href;
}
