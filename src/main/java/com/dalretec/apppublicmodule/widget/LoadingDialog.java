/*
 * A title-less progress dialog whose message is set once in the constructor and cannot be
 * dismissed by an outside tap. The one-argument form uses the public_loading string and also
 * blocks the back key.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;

/**
 * A progress dialog with a message.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, context.getString(R.string.public_loading), false);
    }

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.public_dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
