/*
 * Gson holder for share setup. It holds a nested WeixinConfig with appid and secret, a nested
 * QqConfig with appid, and an image URL.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {
    @SerializedName("weixin")
    public WeixinConfig weixinConfig;

    @SerializedName("qq")
    public QqConfig qqConfig;

    @SerializedName("image")
    public String imageUrl;

    public static class WeixinConfig {
        @SerializedName("appid")
        public String appId;

        /**
         * The field is filled from the JSON key exactly as spelled in this annotation. Renaming
         * the key would leave the field null.
         */
        @SerializedName("secrect")
        public String secret;
    }

    public static class QqConfig {
        @SerializedName("appid")
        public String appId;
    }
}
