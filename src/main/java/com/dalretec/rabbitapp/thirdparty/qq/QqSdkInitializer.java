package com.dalretec.rabbitapp.thirdparty.qq;

import android.content.Context;

/**
 * Sets up QQ sign-in. The QQ SDK is not served, so this only keeps the app id and the context the
 * sign-in screen asks QQ with (a plain stand-in, see README).
 */
public class QqSdkInitializer {

    public static final String APP_ID = "rabbitapp";

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
