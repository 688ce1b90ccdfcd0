// Stand-in for the OPPO push SDK's PushManager (a push server, not reachable here): only the
// members the app calls. Push is supported when the system push service app is installed;
// registering answers with an id made from the app and its key, as no server is asked.
package com.coloros.mcssdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.coloros.mcssdk.callback.PushAdapter;

import java.util.UUID;

public class PushManager {

    private static final String PUSH_SERVICE_PACKAGE = "com.coloros.mcs";
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public static boolean isSupportPush(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PUSH_SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Answers later on the main thread, as the service does.
     */
    public void register(Context context, String appKey, String appSecret, final PushAdapter callback) {
        final boolean ok = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
        final String registerId = ok ? UUID.nameUUIDFromBytes((context.getPackageName() + ":" + appKey).getBytes()).toString() : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(ok ? 0 : -1, registerId);
            }
        });
    }
}
