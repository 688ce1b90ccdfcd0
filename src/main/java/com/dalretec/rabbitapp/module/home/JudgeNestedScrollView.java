/*
 * A NestedScrollView that decides on each move whether to take over the touch stream. Mostly
 * horizontal moves are left to its children. Vertical moves are taken only while the flag set
 * through setNeedScroll is true. Other actions use normal NestedScrollView handling.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class JudgeNestedScrollView extends NestedScrollView {
    private float mLastY;
    private float mLastX;
    private float mDeltaX;
    private float mDeltaY;
    private int touchSlop;
    /**
     * Starts true, so vertical moves are intercepted until setNeedScroll(false) is called.
     */
    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts from its down position; deltas are measured between
                // consecutive events, not from the start.
                mDeltaX = 0;
                mDeltaY = 0;
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float currentX = ev.getX();
                final float currentY = ev.getY();

                mDeltaX = Math.abs(currentX - mLastX);
                mDeltaY = Math.abs(currentY - mLastY);
                mLastX = currentX;
                mLastY = currentY;

                // horizontal moves are left to the children
                if (mDeltaX > mDeltaY) {
                    return false;
                } else {
                    // Equal deltas count as vertical. With needScroll false, vertical moves also
                    // stay with the children.
                    return needScroll;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

}
