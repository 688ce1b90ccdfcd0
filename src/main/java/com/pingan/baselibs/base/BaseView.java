package com.pingan.baselibs.base;

import android.view.View;

/**
 * A screen that supplies its content either as a view or as a layout id, then sets up its views
 * (initView) and its data (init).
 */
public interface BaseView {

    /**
     * @return the content view, or null to inflate getContentViewId()
     */
    View getContentView();

    /**
     * The layout inflated when getContentView() returns null; 0 for none.
     */
    int getContentViewId();

    void initView();

    void init();
}
