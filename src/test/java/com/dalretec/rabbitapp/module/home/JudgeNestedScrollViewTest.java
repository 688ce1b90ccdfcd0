/*
 * Sends a down and then a move to JudgeNestedScrollView.onInterceptTouchEvent and checks whether a
 * mostly vertical or a mostly horizontal move is intercepted, before and after
 * setNeedScroll(false).
 */
package com.dalretec.rabbitapp.module.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile's scroll view leaves horizontal drags to its pages, and vertical ones too once
 * the profile turned scrolling off (setNeedScroll(false)).
 */
@RunWith(RobolectricTestRunner.class)
public class JudgeNestedScrollViewTest {

    private boolean intercepts(JudgeNestedScrollView view, float dx, float dy) {
        // The down at (100, 100) comes first, so the move 10 ms later is measured from it by dx
        // and dy.
        view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        return view.onInterceptTouchEvent(
                MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
    }

    @Test
    public void horizontalDragsGoToChildrenVerticalOnesOnlyWhileScrollingIsWanted() {
        JudgeNestedScrollView view = new JudgeNestedScrollView(RuntimeEnvironment.getApplication(), null);
        // A move of 5 across and 40 down is taken by the view; 40 across and 5 down is left to its
        // children.
        assertTrue(intercepts(view, 5, 40));
        assertFalse(intercepts(view, 40, 5));

        view.setNeedScroll(false);
        assertFalse(intercepts(view, 5, 40));
        assertFalse(intercepts(view, 40, 5));
    }
}
