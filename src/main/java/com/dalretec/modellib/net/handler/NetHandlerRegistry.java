package com.dalretec.modellib.net.handler;

import android.os.Handler;
import android.os.Message;

/**
 * Carries the server's notices (toast 200, long toast 201, dialog 202, sign in again 303) to the
 * Handler the application registers.
 */
public class NetHandlerRegistry {
    private static Handler handler;

    /**
     * Pass null to stop notices; those sent meanwhile are dropped.
     */
    public static void setHandler(Handler handler) {
        NetHandlerRegistry.handler = handler;
    }

    public static void send(int what, Object obj) {
        // Read once into a local so a concurrent setHandler(null) cannot strike between the check
        // and the send.
        Handler h = handler;
        if (h != null) {
            // what is the envelope code; obj is msg or, for 202, the ErrorButtonInfo; it is
            // handled on the Handler's own thread.
            Message.obtain(h, what, obj).sendToTarget();
        }
    }
}
