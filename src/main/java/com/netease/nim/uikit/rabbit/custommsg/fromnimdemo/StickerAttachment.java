/*
 * Registered under the cmd "sticker". Gson fills catalog and chartlet from the JSON keys of the
 * same names and leaves null for any key that is absent.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

/**
 * describe: sticker, a sticker picture (catalog and name)
 */
public class StickerAttachment extends BaseCustomMsg {
    public StickerAttachment() {
        super("sticker");
    }

    @SerializedName("catalog")
    public String catalog;

    @SerializedName("chartlet")
    public String chartlet;
}
