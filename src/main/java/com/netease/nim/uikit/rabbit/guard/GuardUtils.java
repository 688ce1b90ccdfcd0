package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.pingan.baselibs.base.AppManager;

/**
 * Guard notices.
 */
public class GuardUtils {

    /** Shows the notice over the screen in front; without a screen or text nothing is shown. */
    public static void showGuardSuccessDialog(GuardMsg guardMsg) {
        Activity activity = AppManager.getInstance().getCurrentActivity();
        // A finishing screen is skipped, so the dialog is never shown on it.
        if (activity == null || activity.isFinishing() || guardMsg == null || TextUtils.isEmpty(guardMsg.msg)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(guardMsg.msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
