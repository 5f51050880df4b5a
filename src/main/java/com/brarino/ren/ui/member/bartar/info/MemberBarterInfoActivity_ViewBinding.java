/*
 * Binds the info activity's navigation_back view to onNavigationBack through a debouncing click
 * listener. unbind detaches that listener and drops the held references.
 */
package com.brarino.ren.ui.member.bartar.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterInfoActivity_ViewBinding implements Unbinder {
  private MemberBarterInfoActivity target;

  private View navigationBackView;

  public MemberBarterInfoActivity_ViewBinding(final MemberBarterInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // Debouncing filters rapid repeat taps before they reach onNavigationBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MemberBarterInfoActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
