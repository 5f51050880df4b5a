/*
 * Connects the activity's two toolbar buttons to its handlers: navigation_del calls
 * onNavigationRemove and navigation_back calls onNavigationBack, each through a debouncing click
 * listener. unbind detaches both listeners and drops every reference; a second call throws
 * IllegalStateException.
 */
package com.brarino.ren.ui.user.address.modify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressModifyActivity_ViewBinding implements Unbinder {
  private AddressModifyActivity target;

  private View viewNavigationDel;

  private View viewNavigationBack;

  public AddressModifyActivity_ViewBinding(final AddressModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, naming the handler method
    // in the message.
    view = Utils.findRequiredView(source, R.id.navigation_del, "method 'onNavigationRemove'");
    viewNavigationDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationRemove();
      }
    });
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
    // target doubles as the already-unbound flag, so it is checked before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewNavigationDel.setOnClickListener(null);
    viewNavigationDel = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
