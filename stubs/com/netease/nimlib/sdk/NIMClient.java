package com.netease.nimlib.sdk;

import android.content.Context;

/** Stand-in for the NIM SDK entry point: init connects to the in-process IM server (NimServerStandIn). */
public class NIMClient {
    private static Context context;

    /** Starts the SDK for this process (the stand-in server takes any app key): a fresh connection with no observers, parser or stored sessions. */
    public static void init(Context context, String appKey) {
        NIMClient.context = context.getApplicationContext();
        NimServerStandIn.reset();
    }

    public static Context getContext() {
        return context;
    }

    /** MsgService, MsgServiceObserve or AuthServiceObserver. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimServerStandIn.client());
    }
}
