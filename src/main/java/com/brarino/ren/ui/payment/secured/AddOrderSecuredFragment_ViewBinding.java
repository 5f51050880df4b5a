/*
 * Assigns the fragment's five text views from the inflated layout and wires the submit control to
 * clickSubmit. On unbind it nulls those fields and detaches the listener.
 */
package com.brarino.ren.ui.payment.secured;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderSecuredFragment_ViewBinding implements Unbinder {
  private AddOrderSecuredFragment target;

  private View submitView;

  public AddOrderSecuredFragment_ViewBinding(AddOrderSecuredFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view is not a TextView, and
    // the error message names the field.
    target.tvAddOrderSecuredOrderId = Utils.findRequiredViewAsType(source, R.id.tv_add_order_secured_order_id, "field 'tvAddOrderSecuredOrderId'", TextView.class);
    target.etAddOrderSecuredTotal = Utils.findRequiredViewAsType(source, R.id.et_add_order_secured_total, "field 'etAddOrderSecuredTotal'", TextView.class);
    target.etAddOrderSecuredLimit = Utils.findRequiredViewAsType(source, R.id.et_add_order_secured_limit, "field 'etAddOrderSecuredLimit'", TextView.class);
    target.etAddOrderSecuredCash = Utils.findRequiredViewAsType(source, R.id.et_add_order_secured_cash, "field 'etAddOrderSecuredCash'", TextView.class);
    target.tvAddOrderSecuredCashMessage = Utils.findRequiredViewAsType(source, R.id.tv_add_order_secured_cash_message, "field 'tvAddOrderSecuredCashMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_order_secured_submit, "method 'clickSubmit'");
    submitView = view;
    // The debouncing listener suppresses near-simultaneous repeat taps, which helps keep a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderSecuredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail fast at the check above.
    this.target = null;

    // Nulling the fields lets the fragment drop its destroyed views, since the fragment itself can
    // outlive them.
    target.tvAddOrderSecuredOrderId = null;
    target.etAddOrderSecuredTotal = null;
    target.etAddOrderSecuredLimit = null;
    target.etAddOrderSecuredCash = null;
    target.tvAddOrderSecuredCashMessage = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
