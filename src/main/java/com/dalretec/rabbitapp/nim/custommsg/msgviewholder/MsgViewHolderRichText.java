/*
 * Renders a chat message whose attachment is a RichTextMsg as a formatted text bubble. It shares
 * the text layout used for plain text. Each bind chooses the received or sent bubble drawable and
 * padding, then attaches click and long-click handlers. The attachment's msg string goes through
 * TextSpanFormatter, and LinkMovementMethod is enabled so tappable spans work. The view lookup in
 * inflateContentView must precede binding, which uses bodyTextView.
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
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.TextSpanFormatter;

public class MsgViewHolderRichText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderRichText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();

        // Set again on every bind, so a reused holder never keeps the handler from the message it
        // showed previously.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        // 文字的内容展示
        String text = ((RichTextMsg) message.getAttachment()).msg;

        // The cast above requires a RichTextMsg attachment; any other attachment type throws
        // ClassCastException before formatting.
        bodyTextView.setText(TextSpanFormatter.format(NimUIKit.getContext(), text, true));

        // Needed so that clickable spans in the formatted text get touch events; without it, links
        // would render but do nothing.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 instead of a drawable id, because layoutDirection sets the bubble drawable on
        // bodyTextView itself.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void layoutDirection() {
        // The 15dp and 10dp horizontal insets swap between received and sent messages, matching
        // the left and right bubble drawables.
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
