/*
 * Shows a call-end message, carried with an optional button through intent extras. start packs the
 * message and, when a button is given, its text and tag; init reads them back and shows the action
 * button only for non-empty text. onClick passes the stored tag to the handler from
 * PublicModuleRegistry for the action button, and finishes the screen for both buttons.
 */
package com.dalretec.apppublicmodule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalretec.apppublicmodule.action.PublicActionHandler;
import com.dalretec.apppublicmodule.action.PublicModuleRegistry;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.pingan.baselibs.base.BaseActivity;

/**
 * Tells why a call ended, with the server's action button (run by the registered action handler)
 * and a close button.
 */
public class AvEndCallActivity extends BaseActivity {

    private static final String EXTRA_MSG = "msg";
    private static final String EXTRA_BUTTON_TEXT = "buttonText";
    private static final String EXTRA_BUTTON_TAG = "buttonTag";

    public static void start(Context context, String msg, ButtonInfo button) {
        Intent intent = new Intent(context, AvEndCallActivity.class);
        // Needed because start may be called with a non-activity context, and Android refuses to
        // start an activity from one without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MSG, msg);
        if (button != null) {
            intent.putExtra(EXTRA_BUTTON_TEXT, button.text);
            intent.putExtra(EXTRA_BUTTON_TAG, button.tag);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_activity_end_call;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_end_call_close).setOnClickListener(this);
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_end_call_msg)).setText(getIntent().getStringExtra(EXTRA_MSG));
        String text = getIntent().getStringExtra(EXTRA_BUTTON_TEXT);
        TextView button = findViewById(R.id.btn_end_call_action);
        // Only here does the action button get a listener, so with no text it never reaches
        // onClick.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_end_call_action) {
            PublicActionHandler handler = PublicModuleRegistry.getActionHandler();
            // With no handler registered, a tap on the action button only closes the screen.
            if (handler != null) {
                handler.handleAction(this, getIntent().getStringExtra(EXTRA_BUTTON_TAG));
            }
        }
        finish();
    }
}
