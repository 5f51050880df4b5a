/*
 * Binds the smallest row: seven views of OrderListBoughtRefundViewHolder (time, id, image, name,
 * price, count, total), with no submit, express, notify or more view. The constructor looks each
 * one up in the row by id, and unbind nulls the same seven fields. Because the row exposes no
 * button views, the adapter can only attach a whole-row click to it.
 */
package com.brarino.ren.ui.order.bought.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderListBoughtAdapter$OrderListBoughtRefundViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind, which is how a repeated unbind is detected.
   */
  private OrderListBoughtAdapter.OrderListBoughtRefundViewHolder target;

  /**
   * The refund row layout needs only these seven ids. Extra views in it are ignored.
   */
  public OrderListBoughtAdapter$OrderListBoughtRefundViewHolder_ViewBinding(
      OrderListBoughtAdapter.OrderListBoughtRefundViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if an id is missing from source or maps to
    // another view class.
    target.tvOrderBoughtItemTime = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_time, "field 'tvOrderBoughtItemTime'", TextView.class);
    target.tvOrderBoughtItemId = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_id, "field 'tvOrderBoughtItemId'", TextView.class);
    target.ivOrderBoughtItemImage = Utils.findRequiredViewAsType(source, R.id.iv_order_bought_item_image, "field 'ivOrderBoughtItemImage'", RadiusImageView.class);
    target.tvOrderBoughtItemName = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_name, "field 'tvOrderBoughtItemName'", TextView.class);
    target.tvOrderBoughtItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_price, "field 'tvOrderBoughtItemPrice'", TextView.class);
    target.tvOrderBoughtItemCount = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_count, "field 'tvOrderBoughtItemCount'", TextView.class);
    target.tvOrderBoughtItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_bought_item_total, "field 'tvOrderBoughtItemTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListBoughtAdapter.OrderListBoughtRefundViewHolder target = this.target;
    // Calling unbind a second time throws, since the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the seven fields set in the constructor.
    target.tvOrderBoughtItemTime = null;
    target.tvOrderBoughtItemId = null;
    target.ivOrderBoughtItemImage = null;
    target.tvOrderBoughtItemName = null;
    target.tvOrderBoughtItemPrice = null;
    target.tvOrderBoughtItemCount = null;
    target.tvOrderBoughtItemTotal = null;
  }
}
