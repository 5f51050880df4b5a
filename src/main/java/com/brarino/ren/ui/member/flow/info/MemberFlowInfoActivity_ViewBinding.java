/*
 * Connects the activity's back view to onNavigationBack, which finishes the activity, and removes
 * that listener on unbind. The bind fails if the layout lacks the view.
 */
package com.brarino.ren.ui.member.flow.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowInfoActivity_ViewBinding implements Unbinder {
  private MemberFlowInfoActivity target;

  /**
   * Kept so unbind can remove the listener; the activity has no field for this view.
   */
  private View navigationBackView;

  public MemberFlowInfoActivity_ViewBinding(final MemberFlowInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MemberFlowInfoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
