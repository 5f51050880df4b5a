/*
 * Binds each SubAccountBillItem to one sub_account_bill_list_item row: its title, its formatted
 * creation time, and an amount built from the item's prefix plus its formatted total.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.SubAccountBillItem;

public class SubAccountBillAdapter extends BaseQuickAdapter<SubAccountBillItem, BaseViewHolder> {
    
    public SubAccountBillAdapter() {
        super(R.layout.sub_account_bill_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubAccountBillItem item) {
        // getTextColor must return a string Color.parseColor accepts, such as a hex colour, or
        // binding the row throws; the amount is visible only when isNotErrorStatus is true.
        helper.setText(R.id.tv_sub_account_item_name, item.getTitleMsg())
                .setText(R.id.tv_sub_account_item_date, DateUtils.formatTimestampString(item.getCreateTime()))
                .setText(R.id.tv_sub_account_item_money, item.getPrefix() + DateUtils.formatMoneyString(item.getOrderTotal()))
                .setTextColor(R.id.tv_sub_account_item_money, Color.parseColor(item.getTextColor()))
                .setVisible(R.id.tv_sub_account_item_money, item.isNotErrorStatus());
    }
}
