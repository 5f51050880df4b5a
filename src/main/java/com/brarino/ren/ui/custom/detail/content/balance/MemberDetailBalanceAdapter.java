/*
 * Binds each money record to one row of the balance list layout, filling its name, time and amount
 * views from the record's title, date and amount.
 */
package com.brarino.ren.ui.custom.detail.content.balance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.MoneyRecordList;

public class MemberDetailBalanceAdapter extends BaseQuickAdapter<MoneyRecordList, BaseViewHolder> {


    public MemberDetailBalanceAdapter() {
        super(R.layout.customer_detail_browser_balance_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRecordList item) {
        // setText returns the holder, so the three fields are set in one chain, and the values go
        // into the views without any formatting.
        helper.setText(R.id.tv_customer_detail_browser_balance_item_name, item.getTitle())
               .setText(R.id.tv_customer_detail_browser_balance_item_time, item.getDate())
               .setText(R.id.tv_customer_detail_browser_balance_item_money, item.getAmount());
    }
}
