/*
 * Renders each repayment record as a list row showing its type text, its formatted creation time
 * and a negative amount.
 */
package com.brarino.ren.ui.limit.repay.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.ShopRepayListItem;

public class LimitRepayBillAdapter extends BaseQuickAdapter<ShopRepayListItem, BaseViewHolder> {

    public LimitRepayBillAdapter() {
        super(R.layout.limit_repay_bill_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRepayListItem item) {
        // The stored amount is divided by 100 before formatting, so "12345" becomes 123.45, which
        // then gets a minus sign and the unit suffix; a non-numeric or null amount makes
        // parseDouble throw.
        helper.setText(R.id.tv_limit_repay_bill_item_title, item.getOrderTypeMsg())
                .setText(R.id.tv_limit_repay_bill_item_time, DateUtils.formatTimestampString(item.getCreateTime()))
                .setText(R.id.tv_limit_repay_bill_item_money, "-" + DateUtils.formatMoney(Double.parseDouble(item.getOrderMoney()) / 100d) + "元");
    }
}
