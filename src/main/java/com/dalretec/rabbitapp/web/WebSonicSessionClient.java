package com.dalretec.rabbitapp.web;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app's runtime for the Sonic web engine.
 */
public class WebSonicSessionClient extends SonicRuntime {

    public WebSonicSessionClient(Context context) {
        // The context is passed to SonicRuntime, and nothing else is added.
        super(context);
    }
}
