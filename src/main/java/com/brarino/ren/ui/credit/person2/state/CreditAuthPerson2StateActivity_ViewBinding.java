/*
 * Connects the navigation_back view to onClickBack through a debounced listener, and removes that
 * listener on unbind.
 */
package com.brarino.ren.ui.credit.person2.state;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthPerson2StateActivity_ViewBinding implements Unbinder {
  private CreditAuthPerson2StateActivity target;

  private View backView;

  public CreditAuthPerson2StateActivity_ViewBinding(final CreditAuthPerson2StateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
