/*
 * Wires the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and keeps that view so unbind can detach the listener again.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceMemberDetailActivity_ViewBinding implements Unbinder {
  private AllianceMemberDetailActivity target;

  private View navigationBackView;

  public AllianceMemberDetailActivity_ViewBinding(final AllianceMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once per binding; target doubles as the "already cleared" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
