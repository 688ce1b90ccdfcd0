/*
 * Message model for type "RICH_TEXT" with text, an image string, a link and a UserInfo read from
 * the userinfo key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class RichTextMsg extends BaseCustomMsg {

    public RichTextMsg(){
        super("RICH_TEXT");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("image")
    public String image;

    @SerializedName("userinfo")
    public UserInfo userinfo;

    @SerializedName("href")
    public String href;
}
