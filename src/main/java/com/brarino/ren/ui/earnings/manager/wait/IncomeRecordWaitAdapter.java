/*
 * Fills one list row per pending income item: the base adapter inflates the row layout given to
 * its constructor, and convert sets four text fields for each shown item.
 */
package com.brarino.ren.ui.earnings.manager.wait;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.WaitIncomeItem;

public class IncomeRecordWaitAdapter extends BaseQuickAdapter<WaitIncomeItem, BaseViewHolder> {

    public IncomeRecordWaitAdapter() {
        super(R.layout.income_record_wait_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitIncomeItem item) {
        // The amount lands in the view with the cost id and the explanation in the view with the
        // balance id, with the ids as they stand.
        helper.setText(R.id.tv_income_record_wait_item_title, item.getTitle())
                .setText(R.id.tv_income_record_wait_item_cost, item.getAmount())
                .setText(R.id.tv_income_record_wait_item_balance, item.getExplain())
                .setText(R.id.tv_income_record_wait_item_time, item.getDate());
    }
}
