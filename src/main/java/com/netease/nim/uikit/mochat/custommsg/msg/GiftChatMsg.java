package com.netease.nim.uikit.mochat.custommsg.msg;

import com.dalretec.modellib.data.model.GiftInfo;
import com.google.gson.annotations.SerializedName;

/**
 * describe: gift, a gift sent in a chat (an effect gift has gift.special_zip_md5)
 */
public class GiftChatMsg extends BaseCustomMsg {
    public GiftChatMsg() {
        super("gift");
    }

    /**
     * This stays null when the JSON has no "info".
     */
    @SerializedName("info")
    public GiftInfo info;
}
