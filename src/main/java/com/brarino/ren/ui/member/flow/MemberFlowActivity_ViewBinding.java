package com.brarino.ren.ui.member.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * Wires the navigation back button to onNavigationBack.
 */
public class MemberFlowActivity_ViewBinding implements Unbinder {
  private MemberFlowActivity target;

  private View viewNavigationBack;

  public MemberFlowActivity_ViewBinding(final MemberFlowActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void a() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
