package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NIM UIKit entry point: init, chat screens, view holders of custom messages. */
public class NimUIKit {
    private static Context context;

    /** Call after NIMClient.init. */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
        MsgViewHolderFactory.clear();
    }

    public static Context getContext() {
        return context;
    }

    /** Messages whose attachment is of this class are shown in the chat screens by this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void startP2PSession(Context context, String account) {
        start(context, P2PMessageActivity.class, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        start(context, TeamMessageActivity.class, teamId);
    }

    private static void start(Context context, Class<? extends BaseMessageActivity> screen, String sessionId) {
        Intent intent = new Intent(context, screen).putExtra(BaseMessageActivity.EXTRA_SESSION_ID, sessionId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
