package com.dalretec.rabbitapp.call;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * Starts a video or audio call to a user on the call screen.
 */
public class CallHelper {

    /**
     * A null context or empty userId does nothing; callType picks video or audio.
     */
    public static void startCall(Context context, String userId, AVChatType callType) {
        // A detached fragment passes no context; a record without a user cannot be called.
        if (context == null || TextUtils.isEmpty(userId)) {
            return;
        }
        // The channel is not known before the call is answered.
        AVChatActivity.start(context, userId, callType, null);
    }
}
