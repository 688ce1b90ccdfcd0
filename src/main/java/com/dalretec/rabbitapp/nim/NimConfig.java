package com.dalretec.rabbitapp.nim;

/**
 * Keys of this app with the IM service, also used to register push.
 */
public class NimConfig {
    /**
     * Passed to NIMClient.init; it picks the IM application this app connects to.
     */
    public static String appKey = "rabbitapp";
    public static String appSecret = "rabbitapp-secret";
}
