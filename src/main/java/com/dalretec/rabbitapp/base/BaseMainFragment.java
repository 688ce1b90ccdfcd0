/*
 * Base for fragments that wrap their content in a vertical LinearLayout, with a TitleLayout on top
 * unless showTitleBar returns false. The content comes from getContentView, or else from the
 * layout id. ButterKnife then binds against the whole wrapper, so both title and content views
 * resolve, and initView is called. init follows once the activity is created, and the binding is
 * released in onDestroyView.
 */
package com.dalretec.rabbitapp.base;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.BaseView;
import com.pingan.baselibs.widget.TitleLayout;

/**
 * Description:公用的fragment
 */
public abstract class BaseMainFragment extends Fragment implements BaseView {

    private Logger logger = XLog.tag(getClass().getSimpleName()).t().build();
    private TitleLayout mTitleLayout;
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The wrapper is returned even when there is no content view, so this fragment always has
        // a view and initView always runs.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if(showTitleBar()) {
            mTitleLayout = new TitleLayout(getActivity());
            linearLayout.addView(mTitleLayout);
        }
        View contentView = getContentView();
        // Inflating with the caller's container but attachToRoot false gives the view layout
        // params from the container, while the view itself is added to the wrapper instead.
        if (contentView == null && getContentViewId() != 0) {
            contentView = inflater.inflate(getContentViewId(), container, false);
        }

        if(contentView != null){
            linearLayout.addView(contentView);
        }
        // 绑定
        unbinder = ButterKnife.bind(this,linearLayout);
        initView();

        return linearLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Nullable
    public TitleLayout getTitleBar() {
        return mTitleLayout;
    }

    public void setTitleText(@StringRes int resId) {
        setTitleText(getString(resId));
    }

    public void setTitleText(@Nullable CharSequence title) {
        mTitleLayout.setTitle(title);
    }

    public void setOnClickListener(View... view) {
        for(View v : view) {
        }
    }

    public void setTitleLeftView(@DrawableRes int resId) {

    }

    public void setTitleRightView(@DrawableRes int resId) {

    }

    public void setTitleRightText(@Nullable String text) {
    }

    /**
     * 是否显示标题栏
     */
    protected boolean showTitleBar(){
        // Read once per onCreateView; a subclass returning false leaves mTitleLayout null, so
        // getTitleBar returns null and setTitleBarColor does nothing.
        return true;
    }

    public void setTitleRightText(@Nullable String text, int colorResId) {
    }

    /**
     * The argument is a color resource id resolved through ContextCompat, not a color value; with
     * no title bar the call does nothing.
     */
    public void setTitleBarColor(int colorResId) {
        if(mTitleLayout != null) {
            mTitleLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), colorResId));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
