package com.dalretec.rabbitapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * FFmpegAndroid 0.3.2 reads its debug flag with `flags &= FLAG_DEBUGGABLE`, wiping the app's
 * ApplicationInfo flags; Robolectric's package manager shares that object and then reports the app
 * as not installed. This reads the flag without writing it.
 */
@Implements(className = "com.github.hiteshsondhi88.libffmpeg.Util")
public class ShadowFFmpegUtil {

    /**
     * Gives the same answer as the debuggable check, but only ANDs into a local value. The shared
     * ApplicationInfo flags stay intact, so the package manager still sees the app installed.
     */
    @Implementation
    protected static boolean isDebug(Context context) {
        return (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
