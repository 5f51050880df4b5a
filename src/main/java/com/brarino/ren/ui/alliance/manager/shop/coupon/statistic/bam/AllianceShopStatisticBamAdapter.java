/*
 * Binds each BusUnionStoreBaItem of the bam list to a row, using the same item layout and view ids
 * as the ba list. convert writes nine text views. Six come straight from the item's message, time
 * and note getters, and three are labelled strings built from the receive count, the use count and
 * the outcome.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon.statistic.bam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionStoreBaItem;

public class AllianceShopStatisticBamAdapter
    extends BaseQuickAdapter<BusUnionStoreBaItem, BaseViewHolder> {

  public AllianceShopStatisticBamAdapter() {
    super(R.layout.alliance_shop_statistic_ba_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, BusUnionStoreBaItem item) {
    // Every setText returns the same holder, so one chain refreshes the whole row each time it is
    // rebound.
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
