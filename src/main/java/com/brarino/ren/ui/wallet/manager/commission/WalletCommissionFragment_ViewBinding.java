/*
 * Generated ButterKnife binding. Its constructor looks up the commission text view and the two
 * clickable views in the inflated layout, then routes their debounced clicks to the fragment;
 * unbind reverses all of it.
 */
package com.brarino.ren.ui.wallet.manager.commission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletCommissionFragment_ViewBinding implements Unbinder {
  private WalletCommissionFragment target;

  private View commissionBillView;

  private View withdrawalView;

  public WalletCommissionFragment_ViewBinding(final WalletCommissionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mistakes fail at bind time.
    target.tvWalletCommissionAvailable = Utils.findRequiredViewAsType(source, R.id.tv_wallet_commission_available, "field 'tvWalletCommissionAvailable'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wallet_commission_bill, "method 'clickCommissionBill'");
    commissionBillView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommissionBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_commission_withdrawal, "method 'navigationWithdrawal'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationWithdrawal();
      }
    });
  }

  @Override
  public void unbind() {
    WalletCommissionFragment target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletCommissionAvailable = null;

    // Clearing the listeners means the views no longer hold the fragment.
    commissionBillView.setOnClickListener(null);
    commissionBillView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
