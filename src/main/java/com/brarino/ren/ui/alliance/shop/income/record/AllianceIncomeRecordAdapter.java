/*
 * Fills each income row with the entry's money, time and status text, taken as given from the
 * item.
 */
package com.brarino.ren.ui.alliance.shop.income.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionStoreGetLog;

public class AllianceIncomeRecordAdapter extends BaseQuickAdapter<BusUnionStoreGetLog, BaseViewHolder> {
  public AllianceIncomeRecordAdapter() {
    super(R.layout.alliance_shop_income_list_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, BusUnionStoreGetLog item) {
    // setText returns the holder, so all three fields are set in one chain with no formatting done
    // here.
    holder.setText(R.id.tv_alliance_shop_log_item_money, item.getMoney())
        .setText(R.id.tv_alliance_shop_log_item_time, item.getTime())
        .setText(R.id.tv_alliance_shop_log_item_state, item.getStatusMsg());
  }
}
