/*
 * Binds the activity's navigation_back view so that a debounced click calls onClickBack, and
 * undoes that binding in unbind.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SmsVerifyActivity_ViewBinding implements Unbinder {
  private SmsVerifyActivity target;

  private View navigationBackView;

  public SmsVerifyActivity_ViewBinding(final SmsVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
