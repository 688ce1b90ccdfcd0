/*
 * Message model for type "TIPS_TEXT" pairing a text with a nested Icon that is null when the key
 * is absent.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe:TIPS_TEXT
 */
public class TipsTextMsg extends BaseCustomMsg{
    public TipsTextMsg(){
        super("TIPS_TEXT");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("icon")
    public Icon icon;

    /**
     * Nested JSON object with a url and the values w and h, which are kept as strings rather than
     * numbers.
     */
    public static class Icon{
        @SerializedName("url")
        public String url;

        @SerializedName("w")
        public String w;

        @SerializedName("h")
        public String h;
    }
}
