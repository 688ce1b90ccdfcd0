/*
 * Renders a chat message whose attachment is a CommonTextMsg as one text bubble. On each bind it
 * first styles the bubble for a received or a sent message, then wires click and long-click
 * handlers. It runs the attachment's msg string through TextSpanFormatter and enables link
 * movement so spans in the text respond to taps. bodyTextView is looked up in inflateContentView,
 * and binding depends on that lookup having happened first.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.TextSpanFormatter;

public class MsgViewHolderCommonText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderCommonText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();

        // Listeners are set again on every bind, replacing those left from whatever message this
        // reused holder showed before.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        // 文字的内容展示
        String text = ((CommonTextMsg) message.getAttachment()).msg;
        // The cast requires the attachment to be a CommonTextMsg; any other attachment type throws
        // ClassCastException here.
        bodyTextView.setText(TextSpanFormatter.format(NimUIKit.getContext(), text, true));

        // Without LinkMovementMethod, clickable spans produced by the formatter would not receive
        // touch events.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 rather than a drawable id; the bubble drawable is applied directly to
        // bodyTextView in layoutDirection instead.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void layoutDirection() {
        // Received messages put the wider 15dp inset on the left and sent messages put it on the
        // right, mirroring the two bubble drawables.
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setPadding(ScreenUtil.dp2px(15.0F), ScreenUtil.dp2px(8.0F), ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(8.0F));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(8.0F), ScreenUtil.dp2px(15.0F), ScreenUtil.dp2px(8.0F));
        }
        bodyTextView.setTextColor(Color.BLACK);
    }

}
