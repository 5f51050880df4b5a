/*
 * Renders each deal record as a list row of date, amount, status and an action label, coloured per
 * record.
 */
package com.brarino.ren.ui.conker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.ConkerDealItem;

public class ConkerManagerDealAdapter extends BaseQuickAdapter<ConkerDealItem, BaseViewHolder> {

    public ConkerManagerDealAdapter() {
        super(R.layout.conker_manager_detal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConkerDealItem item) {
        // The formatted time is cut to its first 10 characters, so the formatter must return at
        // least 10 or substring throws. The amount is divided by 100 before formatting, so 12345
        // shows as 123.45. Three columns share the item text colour, while the action label takes
        // its own colour and background.
        helper.setText(R.id.tv_conker_manager_deal_item_date, DateUtils.formatTimestampString(item.getCreateTime()).substring(0, 10))
                .setText(R.id.tv_conker_manager_deal_item_money, DateUtils.formatMoney(DecimalMath.divideString(item.getIbdMoney(), 100.00)))
                .setText(R.id.tv_conker_manager_deal_item_status, item.getStatusMsg())
                .setText(R.id.tv_conker_manager_deal_item_check, item.getHangoutOperateMsg())
                .setTextColor(R.id.tv_conker_manager_deal_item_date, item.getItemTextColor())
                .setTextColor(R.id.tv_conker_manager_deal_item_money, item.getItemTextColor())
                .setTextColor(R.id.tv_conker_manager_deal_item_status, item.getItemTextColor())
                .setTextColor(R.id.tv_conker_manager_deal_item_check, item.getHangOutOperateTextColor())
                .setBackgroundRes(R.id.tv_conker_manager_deal_item_check, item.getHangOutOperateBackground());
    }
}
