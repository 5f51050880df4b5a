/*
 * ButterKnife binding for MemberFlowActivity that only wires the navigation_back view to
 * onNavigationBack through a debouncing listener; it binds no fields.
 */
package com.brarino.ren.ui.member.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowActivity_ViewBinding implements Unbinder {
  private MemberFlowActivity target;

  /**
   * Kept so that unbind can clear the listener on the same view it was set on.
   */
  private View viewNavigationBack;

  public MemberFlowActivity_ViewBinding(final MemberFlowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; otherwise the target reference and the listener are dropped.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
