/*
 * Fills each bill row from a CommissionItem with a name, status, time and a signed amount, styled
 * by whether the item is a withdrawal.
 */
package com.brarino.ren.ui.wallet.manager.commission.bill;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CommissionItem;

public class CommissionBillAdapter extends BaseQuickAdapter<CommissionItem, BaseViewHolder> {

  public CommissionBillAdapter() {
    // One layout serves every row; BaseQuickAdapter inflates it for each view holder.
    super(R.layout.commission_bill_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, CommissionItem item) {

    // The state view gets the status message and the time view gets the formatted time.
    helper.setText(R.id.tv_commission_bill_item_name,
            (item.isWithdrawal() ? "佣金提现" : "获取佣金"))
            .setText(R.id.tv_commission_bill_item_state, item.getStatusMsg())
            .setText(R.id.tv_commission_bill_item_time,
                    DateUtils.formatTimestampString(item.getTime()))
            .setText(R.id.tv_commission_bill_item_money, (item.isWithdrawal()
                    ? "-" : "+")
                    + DateUtils.formatMoney(DecimalMath.divideString(item.getMoney(), 100.0))
                      + "元")
            .setTextColor(R.id.tv_commission_bill_item_money, Color.parseColor(item.isWithdrawal()
                    ? "#4FA2F8" : "#FA9F45"));
  }
}
