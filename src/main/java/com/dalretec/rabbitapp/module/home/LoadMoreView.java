package com.dalretec.rabbitapp.module.home;

import com.dalretec.rabbitapp.R;

/**
 * Footer of the friend lists: loading, failed (tap to retry) or no more.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    /**
     * The base class shows one of the three views below for each load-more state; all three ids
     * must be in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
