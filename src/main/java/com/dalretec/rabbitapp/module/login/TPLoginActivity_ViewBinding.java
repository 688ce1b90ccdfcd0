/*
 * Assigns TPLoginActivity's six annotated view fields from the layout by id, failing with an
 * exception when a view is missing or has the wrong type, and unbind sets them back to null. It
 * attaches no click listeners, so the activity's public View-taking handlers are not wired up
 * here.
 */
package com.dalretec.rabbitapp.module.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class TPLoginActivity_ViewBinding<T extends TPLoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TPLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cl_third = Utils.findRequiredViewAsType(source, R.id.cl_third, "field 'cl_third'", ConstraintLayout.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.fr_wenxin = Utils.findRequiredViewAsType(source, R.id.fr_wenxin, "field 'fr_wenxin'", ImageView.class);
    target.spacer = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'spacer'", Space.class);
    target.fr_qq = Utils.findRequiredViewAsType(source, R.id.fr_qq, "", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cl_third = null;
    target.tv_register = null;
    target.tv_login = null;
    target.fr_wenxin = null;
    target.spacer = null;
    target.fr_qq = null;

    this.target = null;
  }
}
