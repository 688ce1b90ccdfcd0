/*
 * Connects CompleteInfoActivity's annotated fields and click handler to its inflated layout, and
 * releases them again. The constructor looks up each view by id and fails at once if one is absent
 * or has the wrong type. It also routes btn_start clicks to onViewClicked and resolves the three
 * gender strings from resources. unbind clears the view fields and the listener, and it may run
 * only once.
 */
package com.dalretec.rabbitapp.module.login;

import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class CompleteInfoActivity_ViewBinding<T extends CompleteInfoActivity> implements Unbinder {
  protected T target;

  private View startButton;

  @UiThread
  public CompleteInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing, so a layout change fails at bind time rather than as a later null.
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    startButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap does not submit twice.
    startButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The strings are read once here; a later configuration change does not refresh them unless
    // the activity is bound again.
    Resources res = source.getResources();
    target.def = res.getString(R.string.gender_def);
    target.male = res.getString(R.string.gender_male);
    target.female = res.getString(R.string.gender_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb_male = null;
    target.rb_female = null;
    target.rg_gender = null;
    target.tv_3 = null;

    // Removing the listener drops the view's reference to the activity.
    startButton.setOnClickListener(null);
    startButton = null;

    this.target = null;
  }
}
