/*
 * Converts dp to pixels using the system display metrics.
 */
package com.pingan.baselibs.utils;

import android.content.res.Resources;

public class ScreenUtil {

    /**
     * Width of the screen in pixels.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp2px(float dp) {
        // The 0.5 rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5 gives 5px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
