/*
 * Turns each subclass into a screen with a title slot and a content slot from base_activity.
 * onCreate fixes the order: title bar, content, ButterKnife binding, initView(), status-bar text
 * colour, then init(); onDestroy undoes the binding. mTitleLayout exists only when showTitleBar()
 * is true, and the activity itself is the click listener that setBack() hands to the bar.
 */
package com.pingan.baselibs.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pingan.baselibs.R;
import com.pingan.baselibs.widget.TitleLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity: an optional title bar (the view with id title holds it) above the content, which
 * comes from getContentView() or else from getContentViewId(). After ButterKnife binding,
 * initView() and then init() run. The title bar's left button finishes the activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseView {

    /**
     * Dark status-bar text; subclasses set it in initView().
     */
    protected boolean isStatusBarTextBlack = true;
    /**
     * Null when showTitleBar() returns false, so every method here that uses it checks for null
     * first.
     */
    protected TitleLayout mTitleLayout;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        ViewGroup title = findViewById(R.id.title);
        if (showTitleBar()) {
            mTitleLayout = new TitleLayout(this);
            title.addView(mTitleLayout);
        } else {
            title.setVisibility(View.GONE);
        }
        ViewGroup content = findViewById(R.id.base_content);
        View contentView = getContentView();
        // The layout id is consulted only when getContentView() gave null; an id of 0 leaves the
        // content slot empty.
        if (contentView == null && getContentViewId() != 0) {
            // Inflated against the content slot for its layout params but not attached, because
            // the next step adds it explicitly.
            contentView = getLayoutInflater().inflate(getContentViewId(), content, false);
        }
        if (contentView != null) {
            content.addView(contentView);
        }
        // Bound after both slots are filled, so ButterKnife can reach views in the inflated
        // content and in the title bar.
        unbinder = ButterKnife.bind(this);
        initView();
        // Applied after initView(), so a value a subclass sets there is the one used.
        setStatusBarTextBlack(isStatusBarTextBlack);
        init();
    }

    /**
     * 是否显示标题栏
     */
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Shows the back button on the title bar.
     */
    public void setBack() {
        if (mTitleLayout != null) {
            // Text 0 shows only the icon, and a tap on it reaches this activity's onClick, which
            // finishes.
            mTitleLayout.setLeftButton(0, R.mipmap.icon_back, this);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleLayout != null) {
            mTitleLayout.setTitle(title);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either left view finishes the activity; clicks from any other view routed here do
        // nothing.
        if (id == R.id.iv_title_left || id == R.id.tv_title_left) {
            finish();
        }
    }

    private void setStatusBarTextBlack(boolean black) {
        // The light-status-bar flag exists from API 23; older devices keep their default text
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Sets or clears only that one bit, keeping the other system UI flags as they were.
            flags = black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unbinder is only assigned late in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
