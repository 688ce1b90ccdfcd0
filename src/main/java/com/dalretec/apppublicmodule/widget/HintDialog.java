/*
 * Wraps a Dialog built from public_dialog_hint. The constructor looks up the content view and both
 * buttons once. The setters fill them and return this for chaining, then show and closeDialog show
 * and dismiss that same Dialog. Each button setter also makes its button visible, so a button
 * never set keeps the visibility its layout gives it.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;

/**
 * A message with a positive and a negative button.
 */
public class HintDialog {

    private final Dialog dialog;
    private final TextView tvContent;
    private final TextView btnPositive;
    private final TextView btnNegative;

    public HintDialog(Activity activity) {
        dialog = new Dialog(activity);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.public_dialog_hint);
        // Only outside taps are blocked; the back key can still cancel, since cancelable keeps the
        // Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        tvContent = dialog.findViewById(R.id.tv_hint_content);
        btnPositive = dialog.findViewById(R.id.btn_hint_positive);
        btnNegative = dialog.findViewById(R.id.btn_hint_negative);
    }

    public HintDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public HintDialog setPositiveButton(View.OnClickListener listener, String text) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(listener);
        btnPositive.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The listener gets the button view, not this object, so a caller dismisses through
     * closeDialog, as PublicNavigator does.
     */
    public HintDialog setNegativeButton(View.OnClickListener listener, String text) {
        btnNegative.setText(text);
        btnNegative.setOnClickListener(listener);
        btnNegative.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void closeDialog() {
        dialog.dismiss();
    }
}
