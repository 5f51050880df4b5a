/*
 * Connects the form activity's back view to onNavigationBack via a debouncing listener. On unbind
 * it detaches that listener and drops both references, so the binding cannot be cleared twice.
 */
package com.brarino.ren.ui.credit.person2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthPerson2Activity_ViewBinding implements Unbinder {
  private CreditAuthPerson2Activity target;

  private View navigationBackView;

  public CreditAuthPerson2Activity_ViewBinding(final CreditAuthPerson2Activity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the inflated layout has no navigation_back view, naming this method
    // binding in the error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means a previous unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
