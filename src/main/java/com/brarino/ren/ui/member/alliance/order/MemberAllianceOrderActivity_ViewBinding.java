/*
 * Finds navigation_back in the activity's layout so a tap calls onNavigationBack, and removes that
 * listener again in unbind.
 */
package com.brarino.ren.ui.member.alliance.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberAllianceOrderActivity_ViewBinding implements Unbinder {
  private MemberAllianceOrderActivity target;

  private View view;

  public MemberAllianceOrderActivity_ViewBinding(final MemberAllianceOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MemberAllianceOrderActivity target = this.target;
    // target serves as the bound flag: unbind clears it on the first call, so a second unbind
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
