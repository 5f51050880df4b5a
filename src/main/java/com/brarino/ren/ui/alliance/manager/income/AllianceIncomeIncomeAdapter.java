/*
 * Turns each InviteIncome of an income summary into one list row showing its type label, signed
 * amount and creation time.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionIncomeCount;

public class AllianceIncomeIncomeAdapter extends BaseQuickAdapter<BusUnionIncomeCount.InviteIncome, BaseViewHolder> {

    public AllianceIncomeIncomeAdapter() {
        super(R.layout.alliance_income_income_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionIncomeCount.InviteIncome item) {
        // The row title comes from the static getIncomeTypeMsg lookup on the item's income type.
        helper.setText(R.id.tv_alliance_income_item_name, BusUnionIncomeCount.InviteIncome.getIncomeTypeMsg(item.getIncomeType()))
                .setText(R.id.tv_alliance_income_item_money,
                        (item.isWithdrawal() ? "-" : "+") + DateUtils.formatMoneyString(item.getIncome() + "") +
                                "元")
                .setTextColor(R.id.tv_alliance_income_item_money, Color.parseColor(item.isWithdrawal() ? "#4FA2F8" : "#FA9F45"))
                .setText(R.id.tv_alliance_income_item_state, DateUtils.formatTimestampString(item.getCreateTime()));
    }
}
