/*
 * Creates the WeChat API object for APP_ID with signature checking on (the true argument), keeps
 * it in a static field, and registers the app.
 */
package com.dalretec.rabbitapp.thirdparty.wx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat for WeChat sign-in.
 */
public class WxSdkInitializer {

    public static final String APP_ID = "wxrabbitapp";

    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }
}
