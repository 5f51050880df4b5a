/*
 * Connects the activity's back view to onNavigationBack and removes that link again on unbind.
 */
package com.brarino.ren.ui.member.bartar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterActivity_ViewBinding implements Unbinder {
  private MemberBarterActivity target;

  private View navigationBackView;

  public MemberBarterActivity_ViewBinding(final MemberBarterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming onNavigationBack if the layout has no navigation_back view; the
    // debouncing listener lets a burst of taps in one frame reach finish only once.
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
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
