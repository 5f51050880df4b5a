/*
 * Binds the completion page's back view and its confirm button to the same onNavigationBack
 * handler. Each gets its own debouncing click listener, and unbind detaches both.
 */
package com.brarino.ren.ui.limit.free.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMoneyFreeCompleteActivity_ViewBinding implements Unbinder {

  private LoanMoneyFreeCompleteActivity target;

  private View navigationBackView;

  private View completeSubmitView;

  public LoanMoneyFreeCompleteActivity_ViewBinding(
      final LoanMoneyFreeCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required; if the second id is missing, the constructor throws after the
    // back listener is already set.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNavigationBack();
          }
        });
    // The local view is reused for this second lookup, so the first view must already be stored in
    // navigationBackView.
    view = Utils.findRequiredView(source, R.id.btn_loan_money_free_complete_submit, "method 'onNavigationBack'");
    completeSubmitView = view;
    // The confirm button leaves the page exactly as back does, by finishing the activity.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNavigationBack();
          }
        });
  }

  @Override
  public void unbind() {
    // A second release throws rather than quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Both listeners are cleared because each anonymous listener captured the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    completeSubmitView.setOnClickListener(null);
    completeSubmitView = null;
  }
}
