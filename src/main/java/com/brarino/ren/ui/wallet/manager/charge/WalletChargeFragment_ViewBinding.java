/*
 * Wires a WalletChargeFragment to its layout. It stores the balance TextView in the fragment and
 * sends clicks on the bill and recharge views to clickWalletBill and clickWalletRecharge. The
 * click listeners are debounced, so quick repeat taps are dropped. unbind removes both listeners
 * and sets the fragment's field to null.
 */
package com.brarino.ren.ui.wallet.manager.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletChargeFragment_ViewBinding implements Unbinder {
  private WalletChargeFragment target;

  /**
   * Kept so that unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View billButton;

  private View rechargeButton;

  public WalletChargeFragment_ViewBinding(final WalletChargeFragment target, View source) {
    this.target = target;

    target.tvWalletChargeAvailable = Utils.findRequiredViewAsType(source, R.id.tv_wallet_charge_available, "field 'tvWalletChargeAvailable'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wallet_charge_bill, "method 'clickWalletBill'");
    billButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWalletBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_charge_recharge, "method 'clickWalletRecharge'");
    rechargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWalletRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    WalletChargeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletChargeAvailable = null;

    billButton.setOnClickListener(null);
    billButton = null;
    rechargeButton.setOnClickListener(null);
    rechargeButton = null;
  }
}
