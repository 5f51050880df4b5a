/*
 * Binds the fragment's two password EditText fields and the submit button, whose debounced click
 * calls clickSetupSubmit. unbind nulls the fields and removes the listener.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SetupPasswordFragment_ViewBinding implements Unbinder {
  private SetupPasswordFragment target;

  private View submitView;

  public SetupPasswordFragment_ViewBinding(final SetupPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the layout lacks this id or the
    // view is not an EditText.
    target.etSetupPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_setup_password_new, "field 'etSetupPasswordNew'", EditText.class);
    target.etSetupPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_setup_password_confirm, "field 'etSetupPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setup_password_submit, "method 'clickSetupSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSetupSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the null check
    // makes a second unbind throw.
    SetupPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetupPasswordNew = null;
    target.etSetupPasswordConfirm = null;

    // Removing the listener drops the reference the anonymous class holds to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
