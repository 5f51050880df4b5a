/*
 * Binds each BusUnionStoreBaItem to one row of the alliance_shop_statistic_ba_list_item layout.
 * convert fills nine text views. Six take the item's message, time and note fields directly, and
 * three put a label in front of the receive count, the use count and the outcome.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon.statistic.ba;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionStoreBaItem;

public class AllianceShopStatisticBaAdapter
    extends BaseQuickAdapter<BusUnionStoreBaItem, BaseViewHolder> {

  public AllianceShopStatisticBaAdapter() {
    super(R.layout.alliance_shop_statistic_ba_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, BusUnionStoreBaItem item) {
    // The chained setText calls all act on the same holder, so each row's nine views are refreshed
    // whenever the recycler rebinds it.
    helper.setText(R.id.tv_alliance_shop_statistic_ba_item_value, item.getCouponValueMsg())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_value_badge,
            item.getCouponValueBadgeMsg())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_create_time, item.getCreateTime())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_note, item.getNote())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_expires, item.getExpiresMsg())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_min_point, item.getMinPointMsg())
        .setText(R.id.tv_alliance_shop_statistic_ba_item_send_num,
            "发券数: " + item.getReceiveCount() + "张")
        .setText(R.id.tv_alliance_shop_statistic_ba_item_use_num,
            "用券数: " + item.getUseCount() + "张")
        .setText(R.id.tv_alliance_shop_statistic_ba_item_income,
            "佣金收益: " + item.getOutcome());
  }
}
