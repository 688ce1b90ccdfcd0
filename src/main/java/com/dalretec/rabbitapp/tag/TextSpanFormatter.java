/*
 * Parses the html in a text into spans, then walks each URLSpan. When clickable, the link range
 * gets a TagSpan that routes its URL through TagRouter on click; otherwise the span is only
 * removed, so the link text stays as plain text. Null or empty text gives "".
 */
package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.pingan.baselibs.base.AppManager;

/**
 * Turns message text with html markup into spans; links become spans routed by TagRouter when
 * clickable, and plain text otherwise.
 */
public class TextSpanFormatter {

    public static CharSequence format(Context context, String text, boolean clickable) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // From Android N on, the legacy flag gives the same result as the older one-argument call
        // used below it.
        Spanned html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(html);
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not disturb it.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            if (clickable) {
                // With exclusive edges, text inserted at either end of the link is not made
                // clickable.
                builder.setSpan(new TagSpan(context, span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static class TagSpan extends ClickableSpan {
        private final Context context;
        private final String tag;

        TagSpan(Context context, String tag) {
            this.context = context;
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            // the text may be shown with the application context: route from the current screen
            Activity activity = context instanceof Activity ? (Activity) context : AppManager.getInstance().getCurrentActivity();
            // When the context is not an Activity and no screen is current, route gets null and
            // does nothing.
            TagRouter.route(activity, tag);
        }
    }
}
