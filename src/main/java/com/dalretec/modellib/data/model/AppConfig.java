package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * App settings from the server: which sign-in ways to offer.
 */
public class AppConfig {
    /**
     * Null when the answer has no login_config.
     */
    @SerializedName("login_config")
    private LoginConfig loginConfig;

    public LoginConfig getLoginConfig() {
        return loginConfig;
    }

    /**
     * Same as getLoginConfig.
     */
    public LoginConfig getConfig() {
        return loginConfig;
    }

    public static class LoginConfig {
        // "mobile", "qq" and the WeChat type
        @SerializedName("login_types")
        private RealmList<String> loginTypes;

        /**
         * Null when the server sends no login_types.
         */
        public RealmList<String> getLoginTypes() {
            return loginTypes;
        }
    }
}
