/*
 * Binds one WithdrawalLogItem per row of a BaseQuickAdapter list. convert fills the row's four
 * text views with the item's title, amount, status and date through chained setText calls on the
 * view holder.
 */
package com.brarino.ren.ui.alliance.setting.balance.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.WithdrawalLogItem;

public class AllianceWithdrawBillAdapter extends BaseQuickAdapter<WithdrawalLogItem, BaseViewHolder> {

    public AllianceWithdrawBillAdapter() {
        // This layout id is inflated for every row that convert fills.
        super(R.layout.alliance_balance_withdrawal_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalLogItem item) {
        helper
                .setText(R.id.tv_alliance_balance_withdrawal_bill_item_title, item.getTitle())
                .setText(R.id.tv_alliance_balance_withdrawal_bill_item_money, item.getAmount())
                .setText(R.id.tv_alliance_balance_withdrawal_bill_item_state, item.getStatus())
                .setText(R.id.tv_alliance_balance_withdrawal_bill_item_time, item.getDate());
    }
}
