/*
 * Hosts the IM SDK's recent-contacts list inside the messages tab. initView styles the title bar
 * and wires its "清空" button to clearListener. init puts a RecentContactsFragment into the
 * container and registers a callback that opens sessions, forwards unread totals and builds
 * preview text for custom attachments. The fragment field is shared by the clear listener and the
 * lifecycle hooks, which null-check it so they do nothing until init has created it. isHidden
 * keeps the last onHiddenChanged value so pause and resume can tell the child whether the list is
 * on screen.
 */
package com.dalretec.rabbitapp.module.msg;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.tag.TextSpanFormatter;

public class MsgFragment extends BaseMainFragment {
    private RecentContactsFragment fragment;
    private boolean isHidden;

    @Override
    public void initView() {
        TitleLayout titleBar = getTitleBar();
        if (titleBar != null) {
            // getActivity() must be attached here, since ContextCompat.getColor needs a real
            // context to resolve the colour.
            titleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            titleBar.setDividerColor(R.color.common_window_background)
                    .setTitle(R.string.msg)
                    .setTitleColor(R.color.title_gray)
                    .setRightText("清空", clearListener);
        }
    }

    @Override
    public void init() {
        addRecentContactsFragment();
    }

    private void addRecentContactsFragment() {
        fragment = new RecentContactsFragment();
        // replace swaps out any list already in the container, so the field always points at the
        // newest child. commitAllowingStateLoss lets the transaction run even after the host has
        // saved its state, at the cost of that change not being restored.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();

        // Commits are asynchronous, so setting the callback right after commit still installs it
        // before the child is attached and starts loading.
        fragment.setCallback(new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
                // 最近联系人列表加载完毕
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // The raw unread total is forwarded unchanged; ReminderManager hands it to the
                // main screen, which shows it on the messages tab.
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only Team and P2P sessions open a chat screen; a tap on any other session type
                // does nothing.
                if (recent.getSessionType() == SessionTypeEnum.Team) {

                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {

                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {

                // Stays null for attachment types not matched below, so those rows get a null
                // digest from this callback.
                String msgStr = null;
                if (attachment instanceof CommonTextMsg) {
                    CommonTextMsg msg = (CommonTextMsg) attachment;
                    // toString() drops any spans the formatter added, so the preview row gets
                    // plain text.
                    msgStr = TextSpanFormatter.format(getActivity(), msg.msg, false).toString();
                } else if (attachment instanceof StickerAttachment) {
                    msgStr = getString(R.string.image_expression);
                } else if (attachment instanceof GuessAttachment) {
                    msgStr = getString(R.string.guess_msg);
                } else if (attachment instanceof GiftChatMsg) {
                    msgStr = getString(R.string.gift_msg);
                } else if (attachment instanceof TipsTextMsg) {
                    TipsTextMsg msg = (TipsTextMsg) attachment;
                    // A tips message with null or empty text falls back to the generic
                    // unknown-tips string; otherwise its own text is shown as is.
                    msgStr = TextUtils.isEmpty(msg.msg) ? getString(R.string.unknown_tips_msg) : msg.msg;
                }
                return msgStr;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // No custom digest is supplied for tip messages; null is returned for every one.
                return null;
            }
        });
    }

    /**
     * 清除最近聊天
     */
    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap before init has created the list is ignored.
            if (fragment != null) {
                fragment.clearMsg();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible list is marked hidden on pause; when the tab is already hidden,
        // onHiddenChanged has already told the child.
        if (!isHidden) {
            if (fragment != null) {
                fragment.setHiddenType(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragment != null) {
            // Restores the child to the tab's real state, undoing the true set in onPause. For
            // example, a visible tab is paused (true), then resumed (isHidden false, so false).
            fragment.setHiddenType(isHidden);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before the null check so the flag survives even when there is no child yet, and
        // onResume applies it later.
        this.isHidden = hidden;
        if (fragment != null) {
            fragment.setHiddenType(hidden);
        }

    }

    @Override
    public View getContentView() {
        // No view object is supplied here; the content comes from the layout id below.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.framelayout_container;
    }
}
