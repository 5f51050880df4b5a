/*
 * Renders each withdrawal record as one row of the given list layout, copying its title, amount,
 * status and date into four text views.
 */
package com.brarino.ren.ui.earnings.withdrawal.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.WithdrawalLogItem;

public class IncomeWithdrawalBillAdapter extends BaseQuickAdapter<WithdrawalLogItem, BaseViewHolder> {
    public IncomeWithdrawalBillAdapter() {
        super(R.layout.earnings_withdrawal_bill_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalLogItem item) {
        // Values are set exactly as the item getters return them, with no formatting; setText
        // returns the holder, which allows the chained calls.
        helper.setText(R.id.tv_income_withdrawal_bill_item_title, item.getTitle())
                .setText(R.id.tv_income_withdrawal_bill_item_money, item.getAmount())
                .setText(R.id.tv_income_withdrawal_bill_item_state, item.getStatus())
                .setText(R.id.tv_income_withdrawal_bill_item_time, item.getDate())
        ;

    }
}
