/*
 * Gson-mapped payload naming the gift, how many were sent, the sender and the receivers, each as a
 * MsgUserInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gift carried by a gift chat message.
 */
public class GiftInfo {
    @SerializedName("gift")
    public Gift gift;
    @SerializedName("number")
    public int number;
    @SerializedName("sender")
    public MsgUserInfo sender;
    /**
     * A list, so one gift message can name several receivers.
     */
    @SerializedName("to")
    public List<MsgUserInfo> to;

    public static class Gift {
        @SerializedName("name")
        public String name;
        @SerializedName("src")
        public String src;
        /**
         * Kept as the server sends it; nothing in this class computes or checks it.
         */
        @SerializedName("special_zip_md5")
        public String special_zip_md5;
    }
}
