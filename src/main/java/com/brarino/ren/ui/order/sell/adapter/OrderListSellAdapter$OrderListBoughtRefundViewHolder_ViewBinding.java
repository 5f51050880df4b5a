/*
 * Binds the seven common views of a refund-state order row into an OrderListBoughtRefundViewHolder
 * and clears them on unbind. ButterKnife.bind, called from the holder's constructor, picks this
 * class by the holder's binary name plus _ViewBinding and passes in the inflated row view.
 */
package com.brarino.ren.ui.order.sell.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderListSellAdapter$OrderListBoughtRefundViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; it is null after the first unbind.
   */
  private OrderListSellAdapter.OrderListBoughtRefundViewHolder holder;

  public OrderListSellAdapter$OrderListBoughtRefundViewHolder_ViewBinding(
      OrderListSellAdapter.OrderListBoughtRefundViewHolder holder, View view) {
    this.holder = holder;
    // No express, submit or logistics views are looked up, so the refund layout need not contain
    // those ids. If any of these seven ids is missing or has the wrong view type, the lookup
    // throws while the holder is being built.
    holder.tvOrderSellItemTime = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_time, "field 'tvOrderSellItemTime'", TextView.class);
    holder.tvOrderSellItemId = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_id, "field 'tvOrderSellItemId'", TextView.class);
    holder.ivOrderSellItemImage = Utils.findRequiredViewAsType(view, R.id.iv_order_sell_item_image, "field 'ivOrderSellItemImage'", RadiusImageView.class);
    holder.tvOrderSellItemName = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_name, "field 'tvOrderSellItemName'", TextView.class);
    holder.tvOrderSellItemPrice = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_price, "field 'tvOrderSellItemPrice'", TextView.class);
    holder.tvOrderSellItemCount = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_count, "field 'tvOrderSellItemCount'", TextView.class);
    holder.tvOrderSellItemTotal = Utils.findRequiredViewAsType(view, R.id.tv_order_sell_item_total, "field 'tvOrderSellItemTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListSellAdapter.OrderListBoughtRefundViewHolder holder = this.holder;
    // A second unbind lands here and throws, because the first call already cleared the reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.tvOrderSellItemTime = null;
    holder.tvOrderSellItemId = null;
    holder.ivOrderSellItemImage = null;
    holder.tvOrderSellItemName = null;
    holder.tvOrderSellItemPrice = null;
    holder.tvOrderSellItemCount = null;
    holder.tvOrderSellItemTotal = null;
  }
}
