// Stand-in for VasSonic's SonicRuntime (the app's side of the web acceleration engine): only the
// members the app calls; it holds the app context for the engine.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
