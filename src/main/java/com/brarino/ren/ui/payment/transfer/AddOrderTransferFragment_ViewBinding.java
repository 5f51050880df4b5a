/*
 * Looks up the fragment's five text views by id and assigns each to its field, then wires the
 * submit view to clickSubmit through a debouncing listener. unbind reverses all of this.
 */
package com.brarino.ren.ui.payment.transfer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderTransferFragment_ViewBinding implements Unbinder {
  private AddOrderTransferFragment target;

  private View submitView;

  public AddOrderTransferFragment_ViewBinding(final AddOrderTransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView, and
    // its message names the field.
    target.tvAddOrderTransferOrderId = Utils.findRequiredViewAsType(source, R.id.tv_add_order_transfer_order_id, "field 'tvAddOrderTransferOrderId'", TextView.class);
    target.etAddOrderTransferTotal = Utils.findRequiredViewAsType(source, R.id.et_add_order_transfer_total, "field 'etAddOrderTransferTotal'", TextView.class);
    target.etAddOrderTransferLimit = Utils.findRequiredViewAsType(source, R.id.et_add_order_transfer_limit, "field 'etAddOrderTransferLimit'", TextView.class);
    target.etAddOrderTransferCash = Utils.findRequiredViewAsType(source, R.id.et_add_order_transfer_cash, "field 'etAddOrderTransferCash'", TextView.class);
    target.tvAddOrderTransferCashMessage = Utils.findRequiredViewAsType(source, R.id.tv_add_order_transfer_cash_message, "field 'tvAddOrderTransferCashMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_order_transfer_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the fields still be cleared below.
    // A second unbind throws because target is already null.
    AddOrderTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after onDestroyView, since the fragment
    // instance itself can outlive them.
    target.tvAddOrderTransferOrderId = null;
    target.etAddOrderTransferTotal = null;
    target.etAddOrderTransferLimit = null;
    target.etAddOrderTransferCash = null;
    target.tvAddOrderTransferCashMessage = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
