/*
 * Looks up the fragment's option list and amount field inside the inflated view and assigns them
 * to its fields, failing with an error that names the field if either is missing or of the wrong
 * type. The submit button gets a debouncing click listener that calls clickSubmit. Unbind may run
 * only once: it nulls both fields and detaches the listener, and a second call throws.
 */
package com.brarino.ren.ui.wallet.recharge;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletRechargeFragment_ViewBinding implements Unbinder {
  private WalletRechargeFragment target;

  private View viewSubmit;

  public WalletRechargeFragment_ViewBinding(final WalletRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_recharge_options, "field 'mRecyclerView'", RecyclerView.class);
    target.etWalletRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_wallet_recharge_money, "field 'etWalletRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_wallet_recharge_submit, "method 'clickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WalletRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etWalletRechargeMoney = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
