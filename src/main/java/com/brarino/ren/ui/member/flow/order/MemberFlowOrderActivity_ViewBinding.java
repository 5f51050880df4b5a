/*
 * Looks up navigation_back in the activity's view tree and routes its debounced clicks to
 * onNavigationBack. unbind drops the listener and both references.
 */
package com.brarino.ren.ui.member.flow.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowOrderActivity_ViewBinding implements Unbinder {
  private MemberFlowOrderActivity target;

  private View navigationView;

  public MemberFlowOrderActivity_ViewBinding(final MemberFlowOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
