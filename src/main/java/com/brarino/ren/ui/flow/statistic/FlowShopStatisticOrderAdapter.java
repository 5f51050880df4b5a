/*
 * Fills the statistic page's order rows from OrderStoreOrderItem values using the single row
 * layout given to the BaseQuickAdapter constructor: a picture loaded through
 * ImageLoadUtils.loadAvatar, the total amount, the member name and the pay time.
 */
package com.brarino.ren.ui.flow.statistic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.image.ImageLoadUtils;

public class FlowShopStatisticOrderAdapter
    extends BaseQuickAdapter<OrderStoreOrderItem, BaseViewHolder> {

  public FlowShopStatisticOrderAdapter() {
    super(R.layout.flow_shop_statistic_order_list_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, OrderStoreOrderItem item) {
    ImageLoadUtils.loadAvatar(
        holder.itemView.getContext(),
        item.getPicPath(),
        holder.itemView.findViewById(R.id.iv_flow_shop_statistic_item_pic));

    // The total is concatenated as returned after the yen sign, so 12.5 shows as ¥12.5 with no
    // rounding or padding.
    holder
        .setText(R.id.tv_flow_shop_statistic_item_amount_total, "¥" + item.getProductAmountTotal())
        .setText(R.id.tv_flow_shop_statistic_item_receive_name, item.getMemberName())
        .setText(R.id.tv_flow_shop_statistic_item_pay_time, item.getPayTime());
  }
}
