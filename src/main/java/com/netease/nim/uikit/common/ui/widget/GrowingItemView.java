/*
 * A vertical, centred pair of TextViews built in code: the value in 16sp sits above the name in
 * 12sp. setGrowing fills both from a GrowingData and keeps the object for getGrowing.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.GrowingData;

/**
 * One growing value of a profile (rich, charm, fans): the value above its title.
 */
public class GrowingItemView extends LinearLayout {
    private final TextView tvValue;
    private final TextView tvTitle;
    private GrowingData growing;

    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvValue = new TextView(context);
        // The one-argument setTextSize takes scaled pixels.
        tvValue.setTextSize(16);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(12);
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Null clears both texts.
     */
    public void setGrowing(GrowingData growing) {
        // Only a reference is kept, so later changes to the object are not shown until setGrowing
        // is called again.
        this.growing = growing;
        // Whatever getValue returns is shown through String.valueOf.
        tvValue.setText(growing == null ? null : String.valueOf(growing.getValue()));
        tvTitle.setText(growing == null ? null : growing.getName());
    }

    public GrowingData getGrowing() {
        return growing;
    }
}
