/*
 * Fills each bill list row from a BillItem: the start and settlement dates formatted as
 * yyyy年MM月dd日, and the income and arrears as money.
 */
package com.brarino.ren.ui.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.bill.BillItem;

public class BillManagerAdapter extends BaseQuickAdapter<BillItem, BaseViewHolder> {

    public BillManagerAdapter() {
        super(R.layout.bill_manager_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItem item) {
        // Income and arrears are divided by 100 before formatMoney, so an income of 12345 is
        // passed on as 123.45; each label is joined to its value with a spaced colon.
        helper.setText(R.id.tv_bill_manager_item_bill_start, "账单开始时间 : " + DateUtils.formatStringWithPattern(item.getLastDate(), "yyyy年MM月dd日"))
                .setText(R.id.tv_bill_manager_item_bill_end, "账单结算时间 : " + DateUtils.formatStringWithPattern(item.getCurrentDate(), "yyyy年MM月dd日"))
                .setText(R.id.tv_bill_manager_item_income, "易货收入 : " + DateUtils.formatMoney(DecimalMath.divideString(item.getIncome(), 100.0)))
                .setText(R.id.tv_bill_manager_item_arrears, "欠款金额 : " + DateUtils.formatMoney(DecimalMath.divideString(item.getArrears(), 100.0)));
    }
}
