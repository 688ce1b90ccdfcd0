/*
 * Renders a gift message: a styled bubble, a "name X count" line, the gift image and the sender's
 * avatar, and a title naming the sender. The sides chosen for the gift and avatar images, and the
 * container's layout direction, depend on whether the message was received. layoutDirection runs
 * before the null checks on the attachment, so the bubble is always styled. When the attachment or
 * its gift is missing, the text and images keep whatever a previous bind left in this reused
 * holder.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.pingan.baselibs.utils.image.ImageLoader;
import com.pingan.baselibs.utils.image.RoundedCorners;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.rabbitapp.R;

/**
 * 礼物
 */
public class MsgViewHolderGift extends MsgViewHolderBase {
    protected TextView titleTextView;
    protected TextView giftNumTextView;
    protected ImageView giftLeft;
    protected ImageView userLeft;
    protected ImageView giftRight;
    protected ImageView userRight;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        titleTextView = findViewById(R.id.tv_title);
        giftNumTextView = findViewById(R.id.tv_gift_sum);
        giftLeft = findViewById(R.id.iv_gift_left);
        userLeft = findViewById(R.id.iv_user_left);
        giftRight = findViewById(R.id.iv_gift_right);
        userRight = findViewById(R.id.iv_user_right);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();

        GiftChatMsg giftChatMsg = (GiftChatMsg) message.getAttachment();
        // The attachment is cast before this check, so a non-null attachment of another type still
        // throws ClassCastException.
        if (giftChatMsg == null) {
            return;
        }
        GiftInfo giftInfo = giftChatMsg.info;
        if (giftInfo == null || giftInfo.gift == null) {
            return;
        }
        String giftName = giftInfo.gift.name;
        String giftUrl = giftInfo.gift.src;
        int giftCount = giftInfo.number;
        // For example, gift name "Rose" with number 3 displays "Rose X 3".
        giftNumTextView.setText(String.format("%s X %s", giftName, giftCount));
        MsgUserInfo userInfo = giftChatMsg.info.sender;
        // An empty string stands for "no avatar"; initGiftInfoView then hides the avatar view
        // instead of loading an image.
        initGiftInfoView(giftUrl, userInfo == null ? "" : userInfo.avatar);
        if (userInfo == null) {
            titleTextView.setText("送出礼物");
        } else {
            String user;
            // With several recipients the title shows the sender's nickname plus a total count.
            // For example, nickname "Amy" and 3 entries in to give "送给 Amy等共3人". With one
            // recipient it gives "送给 Amy".
            if (giftChatMsg.info.to.size() > 1) {
                //如果选择了多个
                user = String.format("%s等共%s人", userInfo.nickname, giftChatMsg.info.to.size());
            } else {
                user = userInfo.nickname;
            }
            titleTextView.setText(String.format("送给 %s", user));
        }
    }

    /**
     * 展示礼物信息
     */
    private void initGiftInfoView(String giftUrl, String userUrl) {
        // Exactly one gift view and one avatar view are made visible. A received message shows
        // giftLeft and userRight; a sent one shows giftRight and userLeft.
        ImageView left = isReceivedMessage() ? giftLeft : giftRight;
        ImageView right = isReceivedMessage() ? giftRight : giftLeft;
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);
        ImageView userShown = isReceivedMessage() ? userRight : userLeft;
        ImageView userHidden = isReceivedMessage() ? userLeft : userRight;
        userShown.setVisibility(View.VISIBLE);
        userHidden.setVisibility(View.GONE);
        ImageLoader.load(giftUrl, left);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the avatar slot that
        // was just made visible.
        if (!TextUtils.isEmpty(userUrl)) {
            ImageLoader.loadTransformed(userUrl, userShown, new RoundedCorners(5));
        } else {
            userShown.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            // Received messages use LTR and sent messages use RTL, so any children positioned by
            // start/end inside contentContainer swap sides between the two cases.
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            contentContainer.setPadding(ScreenUtil.dp2px(15.0F), ScreenUtil.dp2px(8.0F), ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(8.0F));
        } else {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            contentContainer.setPadding(ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(8.0F), ScreenUtil.dp2px(15.0F), ScreenUtil.dp2px(8.0F));
        }
        // Only the title is forced to black; giftNumTextView keeps the colour from the layout.
        titleTextView.setTextColor(Color.BLACK);
    }

}
