/*
 * Binds SearchActivity's views by ID. The constructor looks up the user ID field and the search
 * button, assigns them to the activity's fields, and sends button clicks through a debouncing
 * listener to onViewClicked. unbind reverses this, clearing the fields and the click listener; a
 * second call throws.
 */
package com.dalretec.rabbitapp.module.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    private View searchButtonView;

    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
        // The error text names both the field and the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etUserid = null;
        target.btnSearch = null;

        // Removing the listener ensures that a late click no longer calls into the unbound
        // activity.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        this.target = null;
    }
}
