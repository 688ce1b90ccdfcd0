/*
 * Registered under the cmd "guess". Gson reads the JSON "value" into value, which stays 0 when the
 * key is absent.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

/**
 * describe: guess, rock-paper-scissors (value 1, 2 or 3)
 */
public class GuessAttachment extends BaseCustomMsg {
    public GuessAttachment() {
        super("guess");
    }

    @SerializedName("value")
    public int value;
}
