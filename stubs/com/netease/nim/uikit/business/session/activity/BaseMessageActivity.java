package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit: a chat screen listing the session's messages through the registered
 * view holders; new ones arrive through the SDK, and view holders' messages are sent from here.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {
    public static final String EXTRA_SESSION_ID = "account";

    /** True while the screen is in front. */
    public boolean isActive;
    protected String sessionId;
    protected RecyclerView messageListView;
    protected MsgAdapter adapter;

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (isMyMessage(message)) {
                    adapter.addData(message);
                    onMessageIn(message);
                }
            }
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    };

    private final MsgAdapter.ViewHolderEventListener eventListener = new MsgAdapter.ViewHolderEventListener() {
        @Override
        public void onRedPacketClick(IMMessage message) {
            sendMessage(message);
        }
    };

    protected abstract SessionTypeEnum getSessionType();

    /** A message of this session arrived (after it was listed). */
    protected void onMessageIn(IMMessage message) {
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        setTitle(sessionId);
        List<IMMessage> messages = new ArrayList<>(msgService().queryMessageListBlock(sessionId, getSessionType()));
        adapter = new MsgAdapter(messages, eventListener);
        messageListView = new RecyclerView(this);
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.setAdapter(adapter);
        setContentView(messageListView);
        messageListView.scrollToPosition(adapter.getItemCount() - 1);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        msgService().setChattingAccount(sessionId, getSessionType());
        msgService().clearUnreadCount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        // Passes null for both, where the NIM UIKit passes MsgService.MSG_CHATTING_ACCOUNT_NONE
        // and SessionTypeEnum.None.
        msgService().setChattingAccount(null, null);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroy();
    }

    public void sendMessage(IMMessage message) {
        msgService().sendMessage(message, false);
        if (isMyMessage(message)) {
            adapter.addData(message);
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == getSessionType() && message.getSessionId().equals(sessionId);
    }

    private static MsgService msgService() {
        return NIMClient.getService(MsgService.class);
    }
}
