/*
 * Base for fragments whose view comes either from getContentView or from the layout id. It binds
 * ButterKnife views to that view, then calls the subclass hooks initView once the view exists and
 * init once the activity is created, and releases the binding in onDestroyView.
 */
package com.dalretec.rabbitapp.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView {

    private Logger logger = XLog.tag(getClass().getSimpleName()).t().build();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = getContentView();
        // A supplied view wins, and the layout id is used only when no view is supplied and the id
        // is non-zero; with neither, the framework default is returned and initView is not called.
        if (contentView == null && getContentViewId() != 0) {
            contentView = inflater.inflate(getContentViewId(), container, false);
        }

        if(contentView != null){
            unbinder = ButterKnife.bind(this,contentView);
            initView();
            return contentView;
        }else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logger.i("onDestroyView");
        // The null check covers the case where no view was built, so bind never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 手动传入要显示的view，而不是由layoutId加载生成
     * 返回为空时，由getContentViewId()返回的布局加载view
     *
     * @return 要显示的view
     */
    @Override
    public View getContentView(){
        return null;
    }

}
