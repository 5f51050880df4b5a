/*
 * Connects the reject activity's title field and back button to its layout through ButterKnife,
 * forwarding back taps to onNavigationBack.
 */
package com.brarino.ren.ui.credit.reject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Wires the title view and the back button. unbind() undoes this and may run only once.
 */
public class CreditAuthRejectActivity_ViewBinding implements Unbinder {
  private CreditAuthRejectActivity target;

  private View viewNavigationBack;

  public CreditAuthRejectActivity_ViewBinding(final CreditAuthRejectActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_title or it is not a TextView, so a layout change fails at
    // binding time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    // DebouncingOnClickListener drops further taps that arrive before it re-enables, so one burst
    // of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    CreditAuthRejectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
