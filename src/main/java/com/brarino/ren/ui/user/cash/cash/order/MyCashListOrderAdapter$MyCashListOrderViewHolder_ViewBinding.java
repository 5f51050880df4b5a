/*
 * Wires the three text views of one cash order row to the fields of its view holder and releases
 * them again. The constructor looks each id up in the row view and fails at once if one is absent
 * or is not a TextView. Unbind nulls its target before clearing, so a second call finds nothing
 * and throws instead of clearing twice.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MyCashListOrderAdapter$MyCashListOrderViewHolder_ViewBinding implements Unbinder {
  private MyCashListOrderAdapter.MyCashListOrderViewHolder target;

  public MyCashListOrderAdapter$MyCashListOrderViewHolder_ViewBinding(
      MyCashListOrderAdapter.MyCashListOrderViewHolder target, View source) {
    this.target = target;

    target.tvMyCashListOrderItemName = Utils.findRequiredViewAsType(source, R.id.tv_my_cash_list_order_item_name, "field 'tvMyCashListOrderItemName'", TextView.class);
    target.tvMyCashListOrderItemTime = Utils.findRequiredViewAsType(source, R.id.tv_my_cash_list_order_item_time, "field 'tvMyCashListOrderItemTime'", TextView.class);
    target.tvMyCashListOrderItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_cash_list_order_item_money, "field 'tvMyCashListOrderItemMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCashListOrderAdapter.MyCashListOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyCashListOrderItemName = null;
    target.tvMyCashListOrderItemTime = null;
    target.tvMyCashListOrderItemMoney = null;
  }
}
