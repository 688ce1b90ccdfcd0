/*
 * Binds LoginPhoneActivity's six annotated view fields to the inflated layout and clears them on
 * unbind. Each lookup throws at bind time if the id is missing or the view has the wrong type. No
 * click handlers are wired here, and unbind may run only once.
 */
package com.dalretec.rabbitapp.module.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LoginPhoneActivity_ViewBinding<T extends LoginPhoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception thrown when a lookup fails.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.cl_third = Utils.findRequiredViewAsType(source, R.id.cl_third, "field 'cl_third'", ConstraintLayout.class);
    target.fr_wenxin = Utils.findRequiredViewAsType(source, R.id.fr_wenxin, "field 'fr_wenxin'", ImageView.class);
    target.spacer = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'spacer'", Space.class);
    target.fr_qq = Utils.findRequiredViewAsType(source, R.id.fr_qq, "", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mEtPassword = null;
    target.cl_third = null;
    target.fr_wenxin = null;
    target.spacer = null;
    target.fr_qq = null;

    // Dropping target means this binding object no longer holds the activity.
    this.target = null;
  }
}
