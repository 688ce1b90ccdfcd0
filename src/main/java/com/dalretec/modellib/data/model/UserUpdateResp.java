package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to registering a profile: a page to open afterwards, if any.
 */
public class UserUpdateResp {
    @SerializedName("url")
    public String url;

    /**
     * Serializable so Navigator can put it into an Intent extra for RedPacketActivity.
     */
    public static class Redpacket implements Serializable {
        public String redpacketId;
        public String avatar;
        public String nickname;
        public String description;
        public String money;
    }
}
