/*
 * Shows short or long toasts with the library-wide context from BaseLibs, so callers need no
 * activity.
 */
package com.pingan.baselibs.utils;

import android.widget.Toast;

import com.pingan.baselibs.BaseLibs;

public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(BaseLibs.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        // Resolves the string resource first, then reuses the short-toast path.
        showToast(BaseLibs.getContext().getString(resId));
    }

    public static void showLongToast(String text) {
        Toast.makeText(BaseLibs.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
