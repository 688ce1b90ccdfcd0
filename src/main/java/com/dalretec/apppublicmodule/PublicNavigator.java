package com.dalretec.apppublicmodule;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalretec.apppublicmodule.widget.HintDialog;
import com.pingan.baselibs.base.AppManager;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * Screens and dialogs of the public module.
 */
public class PublicNavigator {

    /**
     * Tells the user the gold is not enough: a dialog on the current activity, or a toast when
     * none is open.
     */
    public static void showGoldNotEnough(Context context, String msg) {
        // The dialog needs a live activity. With none open, or the current one finishing, the
        // message falls back to a toast.
        Activity activity = AppManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            ToastUtil.showToast(msg);
            return;
        }
        // context only supplies the button text. The dialog itself is built on the current
        // activity.
        final HintDialog dialog = new HintDialog(activity);
        dialog.setContent(msg).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.closeDialog();
            }
        }, context.getString(R.string.public_know)).show();
    }
}
