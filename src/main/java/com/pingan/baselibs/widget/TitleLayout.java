/*
 * Inflates base_title_layout into this RelativeLayout and keeps references to its title, left and
 * right icon and text views, and divider. The setters show a view only when given something to
 * show and attach the listener passed in; setBarStyle switches background, title colour and
 * divider colour together between transparent and white.
 */
package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pingan.baselibs.R;

/**
 * Title bar: a left button (icon and/or text), the title in the middle, a right button (icon or
 * text) and a divider line at the bottom.
 */
public class TitleLayout extends RelativeLayout {

    /**
     * Style over an image: transparent background, white title, no line.
     */
    public static final int BAR_STYLE_TRANSPARENT = 0;

    /**
     * Public, so callers can style the title view directly.
     */
    public TextView tvTitle;
    private ImageView ivLeft;
    private TextView tvLeft;
    private ImageView ivRight;
    private TextView tvRight;
    private View line;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_title_layout, this, true);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_title_left);
        tvLeft = findViewById(R.id.tv_title_left);
        ivRight = findViewById(R.id.iv_title_right);
        tvRight = findViewById(R.id.tv_title_right);
        line = findViewById(R.id.v_title_line);
        // Keeps a background given through XML attributes; only without one does the bar default
        // to white.
        if (getBackground() == null) {
            setBackgroundResource(R.color.white);
        }
    }

    public TitleLayout setTitle(CharSequence title) {
        tvTitle.setText(title);
        return this;
    }

    public TitleLayout setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public TitleLayout setTitleColor(int colorRes) {
        // Takes a colour resource id, not a colour value, and resolves it here.
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * @param textRes text of the button, 0 for none
     * @param iconRes icon of the button, 0 for none
     */
    public void setLeftButton(int textRes, int iconRes, OnClickListener listener) {
        // A zero argument leaves that view untouched, so one call can add text only, icon only, or
        // both sharing one listener.
        if (textRes != 0) {
            tvLeft.setText(textRes);
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setOnClickListener(listener);
        }
        if (iconRes != 0) {
            setLeftIcon(iconRes);
            ivLeft.setOnClickListener(listener);
        }
    }

    public void setLeftIcon(int iconRes) {
        ivLeft.setImageResource(iconRes);
        ivLeft.setVisibility(VISIBLE);
    }

    public void setRightIcon(int iconRes) {
        // Unlike setRightImage, this neither makes the icon visible nor sets a listener.
        ivRight.setImageResource(iconRes);
    }

    public void setRightImage(int iconRes, OnClickListener listener) {
        ivRight.setImageResource(iconRes);
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public void setRightText(int resId, OnClickListener listener) {
        // Resolves the string and delegates, so both overloads show the text and set the listener
        // the same way.
        setRightText(getContext().getString(resId), listener);
    }

    public void setRightText(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public TitleLayout setDividerColor(int colorRes) {
        // Resolved to a colour value and applied as the divider's background.
        line.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public void setLineColor(int colorRes) {
        // Same effect as setDividerColor, without the chained return.
        setDividerColor(colorRes);
    }

    /**
     * BAR_STYLE_TRANSPARENT, or any other value for the plain white bar.
     */
    public void setBarStyle(int style) {
        // Any value other than 0 selects the white style.
        boolean transparent = style == BAR_STYLE_TRANSPARENT;
        setBackgroundResource(transparent ? R.color.transparent : R.color.white);
        setTitleColor(transparent ? R.color.white : R.color.black_333333);
        // The transparent style hides the divider by colouring it transparent, not by changing its
        // visibility.
        setDividerColor(transparent ? R.color.transparent : R.color.common_window_background);
    }
}
