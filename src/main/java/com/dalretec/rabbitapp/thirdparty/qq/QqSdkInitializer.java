package com.dalretec.rabbitapp.thirdparty.qq;

import android.content.Context;

import com.tencent.tauth.Tencent;

/**
 * Registers the app with the QQ SDK for QQ sign-in.
 */
public class QqSdkInitializer {

    public static final String APP_ID = "rabbitapp";

    private static Tencent tencent;

    public static void init(Context context) {
        // Each call replaces the instance kept for APP_ID.
        tencent = Tencent.createInstance(APP_ID, context);
    }
}
