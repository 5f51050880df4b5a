/*
 * Wires `CreditAuthCompleteActivity`'s views once its layout is set. It looks up the title text
 * view and attaches debounced click listeners to the back arrow and to the submit button, and both
 * listeners call `onNavigationBack`. `unbind` clears the field and both listeners, so the
 * activity's views are no longer referenced from here.
 */
package com.brarino.ren.ui.credit.state;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthCompleteActivity_ViewBinding implements Unbinder {
  private CreditAuthCompleteActivity target;

  private View viewNavigationBack;

  private View viewSubmit;

  public CreditAuthCompleteActivity_ViewBinding(final CreditAuthCompleteActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    // The submit button reuses `onNavigationBack`, so confirming simply closes the screen, the
    // same as the back arrow.
    view = Utils.findRequiredView(source, R.id.btn_credit_auth_complete_submit, "method 'onNavigationBack'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    CreditAuthCompleteActivity target = this.target;
    // `target` is nulled on the first call, so a second `unbind` throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
