/*
 * Fills the three text view fields of a ChainBillViewHolder from its item view, and on unbind
 * clears them so the holder no longer points at those views.
 */
package com.brarino.ren.ui.chain.info.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainBillAdapter$ChainBillViewHolder_ViewBinding implements Unbinder {
  private ChainBillAdapter.ChainBillViewHolder target;

  public ChainBillAdapter$ChainBillViewHolder_ViewBinding(
      ChainBillAdapter.ChainBillViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.tvChainBillItemName = Utils.findRequiredViewAsType(source, R.id.tv_chain_bill_item_name, "field 'tvChainBillItemName'", TextView.class);
    target.tvChainBillItemTime = Utils.findRequiredViewAsType(source, R.id.tv_chain_bill_item_time, "field 'tvChainBillItemTime'", TextView.class);
    target.tvChainBillItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_chain_bill_item_money, "field 'tvChainBillItemMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because the field is nulled before the views are cleared.
    ChainBillAdapter.ChainBillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChainBillItemName = null;
    target.tvChainBillItemTime = null;
    target.tvChainBillItemMoney = null;
  }
}
