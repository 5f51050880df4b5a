/*
 * Connects InviterAddActivity's click handlers to its layout. The back view calls onNavigationBack
 * and the add view calls onNavigationAdd, each through a debouncing listener that drops rapid
 * repeat taps. unbind detaches both listeners and drops the activity reference, and a second
 * unbind throws.
 */
package com.brarino.ren.ui.invite.inviter.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class InviterAddActivity_ViewBinding implements Unbinder {
  private InviterAddActivity target;

  private View viewNavigationBack;

  private View viewInviterAdd;

  public InviterAddActivity_ViewBinding(final InviterAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails when
    // binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inviter_add, "method 'onNavigationAdd'");
    viewInviterAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationAdd();
      }
    });
  }

  @Override
  public void unbind() {
    InviterAddActivity target = this.target;
    // The target is cleared first, which is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewInviterAdd.setOnClickListener(null);
    viewInviterAdd = null;
  }
}
