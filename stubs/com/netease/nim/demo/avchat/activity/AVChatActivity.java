package com.netease.nim.demo.avchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/** Stand-in for the NIM demo's call screen (camera, microphone and a media server: plain stand-in). */
public class AVChatActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_CALL_TYPE = "call_type";
    private static final String EXTRA_CHANNEL_ID = "channel_id";

    private String channelId;

    public static void start(Context context, String account, AVChatType callType, String channelId) {
        Intent intent = new Intent(context, AVChatActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_CALL_TYPE, callType)
                .putExtra(EXTRA_CHANNEL_ID, channelId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(getIntent().getSerializableExtra(EXTRA_CALL_TYPE) + " " + getIntent().getStringExtra(EXTRA_ACCOUNT));
        setContentView(view);
    }

    /** Ends the call on that channel (any channel when none is named) and closes the screen. */
    public void hangUp(String channelId) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(this.channelId) || channelId.equals(this.channelId)) {
            finish();
        }
    }
}
