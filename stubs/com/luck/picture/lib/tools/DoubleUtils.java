// Stand-in for PictureSelector's DoubleUtils (not served): tells a second click within 800 ms of the
// last accepted one.
package com.luck.picture.lib.tools;

public class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
