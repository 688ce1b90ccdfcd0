/*
 * Looks up each view of FriendDetailsActivity by id in the given source view and assigns it to the
 * matching field, throwing straight away if a required view is missing or of another type. Three
 * views get debounced click listeners, and two gender strings are read from the source's
 * resources. unbind undoes all of it: it nulls the fields, removes the three listeners and drops
 * the target, and it can run only once.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;

/**
 * Binds FriendDetailsActivity's fields and strings. btn_follow goes to onViewClicked; the title
 * bar's right image and right text go to onClick.
 */
public class FriendDetailsActivity_ViewBinding<T extends FriendDetailsActivity> implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener; the target's own field for this button is
     * cleared separately.
     */
    private View viewFollow;

    private View viewTitleRightImage;

    private View viewTitleRightText;

    @UiThread
    public FriendDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A reused reference for the views that also need a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class; the quoted text names the field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
        target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
        target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
        target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
        target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
        target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        // Looked up as a plain View first, so the same reference serves both the cast field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        viewFollow = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on follow calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        // The two title-bar views live inside the TitleLayout; both are click targets only.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
        // These two views have no field on the target; this binding's own fields are the only
        // references it keeps to them.
        viewTitleRightImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The strings are read once, at bind time, from the source view's resources.
        Resources res = source.getResources();
        target.female = res.getString(R.string.gender_female);
        target.male = res.getString(R.string.gender_male);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;
        target.ivHead = null;
        target.givFansValue = null;
        target.givCharmValue = null;
        target.givRichValue = null;
        target.appbar_layout = null;
        target.collapsing_toolbar = null;
        target.toolbar = null;
        target.tvGenderAge = null;
        target.tvAudioPrice = null;
        target.tvVideoPrice = null;
        target.btnChat = null;
        target.btnVideo = null;
        target.mBottomBar = null;
        target.scrollView = null;
        target.divider1 = null;
        target.vp_content = null;
        target.mBtnFollow = null;
        target.tvName = null;
        target.flagLayout = null;

        // Each listener is removed before the reference to its view is dropped, because these
        // fields are the only way to reach those views.
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewTitleRightImage.setOnClickListener(null);
        viewTitleRightImage = null;
        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;

        // Nulling target marks the binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
