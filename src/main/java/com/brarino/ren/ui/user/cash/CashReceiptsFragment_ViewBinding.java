/*
 * Looks up the four display views by id and stores them in the fragment's fields. It makes
 * tv_commission_bill and tv_cash_bill call clickCommissionBill and clickCashBill through
 * debouncing listeners. unbind nulls the fields and stored views and removes both listeners; a
 * second call throws IllegalStateException.
 */
package com.brarino.ren.ui.user.cash;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashReceiptsFragment_ViewBinding implements Unbinder {
  private CashReceiptsFragment target;

  private View viewCommissionBill;

  private View viewCashBill;

  public CashReceiptsFragment_ViewBinding(final CashReceiptsFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommissionAvailable = Utils.findRequiredViewAsType(source, R.id.tv_commission_available, "field 'tvCommissionAvailable'", TextView.class);
    target.tvCashAvailable = Utils.findRequiredViewAsType(source, R.id.tv_cash_available, "field 'tvCashAvailable'", TextView.class);
    target.tvCashAvailableHint = Utils.findRequiredViewAsType(source, R.id.tv_cash_available_hint, "field 'tvCashAvailableHint'", TextView.class);
    // The order-cash block must be a ConstraintLayout, or findRequiredViewAsType fails at bind
    // time.
    target.clCommissionOrderCash = Utils.findRequiredViewAsType(source, R.id.cl_commission_order_cash, "field 'clCommissionOrderCash'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commission_bill, "method 'clickCommissionBill'");
    // Click targets are kept in fields only so unbind can remove their listeners.
    viewCommissionBill = view;
    // The debouncing listener ignores further taps until the main thread has reset it, so a quick
    // double tap opens one bill screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommissionBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_bill, "method 'clickCashBill'");
    viewCashBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashBill();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared before the fragment's fields are nulled
    // through it.
    CashReceiptsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommissionAvailable = null;
    target.tvCashAvailable = null;
    target.tvCashAvailableHint = null;
    target.clCommissionOrderCash = null;

    viewCommissionBill.setOnClickListener(null);
    viewCommissionBill = null;
    viewCashBill.setOnClickListener(null);
    viewCashBill = null;
  }
}
