/*
 * Connects the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and undoes that connection in unbind.
 */
package com.brarino.ren.ui.member.alliance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberAllianceActivity_ViewBinding implements Unbinder {
  private MemberAllianceActivity target;

  private View viewNavigationBack;

  public MemberAllianceActivity_ViewBinding(final MemberAllianceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view, so a missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MemberAllianceActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; the listener is then
    // removed so the view no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
