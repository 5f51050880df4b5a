/*
 * Binds each loan record to one row of the record list. It turns the amount, creation time, type
 * and status into text, and takes colours, background and badge from the record's status getters.
 */
package com.brarino.ren.ui.limit.loan.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.LoanRecordItem;

public class LimitLoanRecordAdapter extends BaseQuickAdapter<LoanRecordItem, BaseViewHolder> {

    public LimitLoanRecordAdapter() {
        super(R.layout.limit_loan_record_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanRecordItem item) {
        // The raw money value goes through DecimalMath.divideString with 100.0 before formatting.
        // The status text uses the compat colour and a status background, the other three texts
        // share getStatusColor, and the badge image also comes from the status.
        helper.setText(R.id.tv_limit_loan_record_item_money, DateUtils.formatMoney(DecimalMath.divideString(item.getMoney(), 100.0)))
                .setText(R.id.tv_limit_loan_record_item_date, DateUtils.formatTimestampString(item.getCreateTime()))
                .setText(R.id.tv_limit_loan_record_item_name, item.getTypeMsg())
                .setText(R.id.tv_limit_loan_record_item_status, item.getStatusMsg())
                .setTextColor(R.id.tv_limit_loan_record_item_money, item.getStatusColor())
                .setTextColor(R.id.tv_limit_loan_record_item_date, item.getStatusColor())
                .setTextColor(R.id.tv_limit_loan_record_item_name, item.getStatusColor())
                .setTextColor(R.id.tv_limit_loan_record_item_status, item.getStatusCompatColor())
                .setBackgroundRes(R.id.tv_limit_loan_record_item_status, item.getStatusBg())
                .setImageResource(R.id.civ_limit_loan_record_item_badge, item.getStatusBadge());
    }
}
