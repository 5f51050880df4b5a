/*
 * Attaches debounced click listeners to the invite activity's back and inviter views and removes
 * them in unbind; no fields of the activity are set.
 */
package com.brarino.ren.ui.invite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View viewNavigationBack;

  private View viewNavigationInviter;

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    // The debouncing listener ignores a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_inviter, "method 'onNavigationInviter'");
    viewNavigationInviter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationInviter();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewNavigationInviter.setOnClickListener(null);
    viewNavigationInviter = null;
  }
}
