/*
 * Fills the nine view fields of an order-message row holder from its inflated item layout, and
 * clears them again on unbind. Each lookup is required, so a layout that lacks one of these ids,
 * or holds a view of another type under it, fails when the row is created rather than later during
 * binding. The holder's constructor runs this for every row view the adapter creates, so the
 * fields are always set before onBindViewHolder reads them.
 */
package com.brarino.ren.ui.im.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderMsgAdapter$OrderMsgViewHolder_ViewBinding implements Unbinder {
  private OrderMsgAdapter.OrderMsgViewHolder target;

  /**
   * The string passed with each lookup only names the field in the error message when that view is
   * missing.
   */
  public OrderMsgAdapter$OrderMsgViewHolder_ViewBinding(OrderMsgAdapter.OrderMsgViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderMsgItemTime = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_time, "field 'tvOrderMsgItemTime'", TextView.class);
    target.tvOrderMsgItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_title, "field 'tvOrderMsgItemTitle'", TextView.class);
    target.tvOrderMsgItemInTime = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_in_time, "field 'tvOrderMsgItemInTime'", TextView.class);
    target.ivOrderMsgItemGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_msg_item_goods, "field 'ivOrderMsgItemGoods'", ImageView.class);
    target.tvOrderMsgItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_goods_name, "field 'tvOrderMsgItemGoodsName'", TextView.class);
    target.tvOrderMsgItemGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_goods_desc, "field 'tvOrderMsgItemGoodsDesc'", TextView.class);
    target.tvOrderMsgItemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_goods_price, "field 'tvOrderMsgItemGoodsPrice'", TextView.class);
    target.tvOrderMsgGoodsItemCount = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_goods_item_count, "field 'tvOrderMsgGoodsItemCount'", TextView.class);
    target.tvOrderMsgItemDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_item_detail, "field 'tvOrderMsgItemDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMsgAdapter.OrderMsgViewHolder target = this.target;
    // Unbinding twice throws, so each binding instance may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared. The views stay in the item layout owned by the
    // RecyclerView.
    target.tvOrderMsgItemTime = null;
    target.tvOrderMsgItemTitle = null;
    target.tvOrderMsgItemInTime = null;
    target.ivOrderMsgItemGoods = null;
    target.tvOrderMsgItemGoodsName = null;
    target.tvOrderMsgItemGoodsDesc = null;
    target.tvOrderMsgItemGoodsPrice = null;
    target.tvOrderMsgGoodsItemCount = null;
    target.tvOrderMsgItemDetail = null;
  }
}
