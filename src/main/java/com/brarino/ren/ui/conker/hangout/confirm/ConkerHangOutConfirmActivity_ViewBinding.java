/*
 * Holds the ButterKnife bindings for ConkerHangOutConfirmActivity. The constructor looks up the
 * money TextView and the submit and back views in the inflated layout, then routes their clicks to
 * submitClicked and onNavigationBack. It keeps the clicked views so that unbind can detach their
 * listeners and clear the activity's field. Binding and unbinding happen once per instance, in
 * that order.
 */
package com.brarino.ren.ui.conker.hangout.confirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerHangOutConfirmActivity_ViewBinding implements Unbinder {
  private ConkerHangOutConfirmActivity target;

  private View submitButton;

  private View navigationBackButton;

  public ConkerHangOutConfirmActivity_ViewBinding(final ConkerHangOutConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view isn't a TextView; the quoted
    // text names the field in that error.
    target.tvConkerHangOutConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_conker_hang_out_confirm_money, "field 'tvConkerHangOutConfirmMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_conker_hang_out_confirm_submit, "method 'submitClicked'");
    submitButton = view;
    // A DebouncingOnClickListener drops a rapid second tap, so a double tap doesn't send
    // syncConker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ConkerHangOutConfirmActivity target = this.target;
    // A second unbind throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConkerHangOutConfirmMoney = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
    navigationBackButton.setOnClickListener(null);
    navigationBackButton = null;
  }
}
