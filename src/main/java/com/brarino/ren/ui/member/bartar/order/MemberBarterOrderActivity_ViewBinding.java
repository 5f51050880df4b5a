/*
 * Binds the order activity's navigation_back view to onNavigationBack through a debouncing click
 * listener. unbind removes the listener and clears both held references.
 */
package com.brarino.ren.ui.member.bartar.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterOrderActivity_ViewBinding implements Unbinder {
  private MemberBarterOrderActivity target;

  private View navigationBackView;

  public MemberBarterOrderActivity_ViewBinding(final MemberBarterOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The listener captures the final target parameter, so it would still call the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MemberBarterOrderActivity target = this.target;
    // Unbinding twice throws, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
