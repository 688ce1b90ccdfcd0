/*
 * Connects HomeFragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each view by id and assigns it to the fragment. For the five clickable
 * views it also installs a debouncing listener that calls onViewClicked. unbind reverses this by
 * clearing fields and listeners, and it may run only once.
 */
package com.dalretec.rabbitapp.module.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from the fragment fields so unbind can still remove the listeners after those
     * fields are nulled.
     */
    private View rlVideoSettingView;
    private View layoutVideoVerifyTipView;
    private View btnRankView;
    private View btnSearchView;
    private View tvFailTipsView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequired lookups throw if the id is missing from the layout, so every listed view
        // must exist; the text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'");
        target.rl_video_setting = Utils.castView(view, R.id.rl_video_setting, "field 'rl_video_setting'", RelativeLayout.class);
        rlVideoSettingView = view;
        // The debouncing listener drops a click that follows another before it resets, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
        target.layoutVideoVerifyTip = view;
        layoutVideoVerifyTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rank, "field 'btnRank' and method 'onViewClicked'");
        target.btnRank = view;
        btnRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = view;
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
        target.tv_fail_tips = view;
        tvFailTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of touching bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.rl_video_setting = null;
        target.tabLayout = null;
        target.layoutVideoVerifyTip = null;
        target.btnRank = null;
        target.btnSearch = null;
        target.tv_fail_tips = null;

        // Removing the listeners stops the views from keeping the fragment reachable through their
        // click callbacks.
        rlVideoSettingView.setOnClickListener(null);
        rlVideoSettingView = null;
        layoutVideoVerifyTipView.setOnClickListener(null);
        layoutVideoVerifyTipView = null;
        btnRankView.setOnClickListener(null);
        btnRankView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        tvFailTipsView.setOnClickListener(null);
        tvFailTipsView = null;

        this.target = null;
    }
}
