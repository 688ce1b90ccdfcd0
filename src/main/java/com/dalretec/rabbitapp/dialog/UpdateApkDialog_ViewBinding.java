/*
 * Connects UpdateApkDialog to its layout. The constructor looks up the required views by id, fills
 * the annotated fields and routes clicks on the dismiss and option views to the dialog's onClick
 * through debouncing listeners. unbind reverses this, clearing the fields and listeners, and may
 * run only once.
 */
package com.dalretec.rabbitapp.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class UpdateApkDialog_ViewBinding<T extends UpdateApkDialog> implements Unbinder {
    protected T target;

    private View tvDismissView;

    private View tvOptionView;

    @UiThread
    public UpdateApkDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The dismiss view is both a field and a click target, so it is found once, cast for the
        // field and kept for unbind; the option view is only a click target and gets no field.
        view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
        target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
        tvDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
        tvOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, because the first call clears
        // it at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.tvContent = null;
        target.tvDismiss = null;
        target.divider = null;

        // The listeners are removed from the stored views so that they no longer hold the target
        // after unbinding.
        tvDismissView.setOnClickListener(null);
        tvDismissView = null;
        tvOptionView.setOnClickListener(null);
        tvOptionView = null;

        this.target = null;
    }
}
