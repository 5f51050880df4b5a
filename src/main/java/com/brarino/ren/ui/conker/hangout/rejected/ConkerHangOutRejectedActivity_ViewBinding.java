/*
 * Holds the ButterKnife bindings for ConkerHangOutRejectedActivity. The constructor finds the
 * detail TextView and wires both the back view and the submit button to onNavigationBack. unbind
 * detaches those listeners and clears the activity's field, and it may run only once.
 */
package com.brarino.ren.ui.conker.hangout.rejected;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerHangOutRejectedActivity_ViewBinding implements Unbinder {
  private ConkerHangOutRejectedActivity target;

  private View navigationBackButton;

  private View submitButton;

  public ConkerHangOutRejectedActivity_ViewBinding(final ConkerHangOutRejectedActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no TextView with this id; the quoted label names the field in that
    // error.
    target.tvConkerHangOutRejectedDetail = Utils.findRequiredViewAsType(source, R.id.tv_conker_hang_out_rejected_detail, "field 'tvConkerHangOutRejectedDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    // The submit button also just closes the screen
    view = Utils.findRequiredView(source, R.id.btn_conker_hang_out_rejected_submit, "method 'onNavigationBack'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ConkerHangOutRejectedActivity target = this.target;
    // Guards against a second unbind, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConkerHangOutRejectedDetail = null;

    navigationBackButton.setOnClickListener(null);
    navigationBackButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
