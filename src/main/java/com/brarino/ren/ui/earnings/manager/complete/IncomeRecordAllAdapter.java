/*
 * Fills one list row per income record: the base adapter inflates the row layout passed to its
 * constructor, and convert writes four text fields for each shown item.
 */
package com.brarino.ren.ui.earnings.manager.complete;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.IncomeRecordItem;

public class IncomeRecordAllAdapter extends BaseQuickAdapter<IncomeRecordItem, BaseViewHolder> {

    public IncomeRecordAllAdapter() {
        super(R.layout.income_record_all_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecordItem item) {
        // The amount goes to the view with the cost id and the explanation to the view with the
        // balance id, with the ids as they stand.
        helper.setText(R.id.tv_income_record_all_item_title, item.getTitle())
                .setText(R.id.tv_income_record_all_item_cost, item.getAmount())
                .setText(R.id.tv_income_record_all_item_balance, item.getExplain())
                .setText(R.id.tv_income_record_all_item_time, item.getDate());
    }
}
