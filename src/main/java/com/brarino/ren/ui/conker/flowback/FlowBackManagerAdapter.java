/*
 * Renders ConkerDealItem rows in flow_back_manager_list_item, filling a date label and the
 * formatted ibdMoney amount. convert compares each item's date with that of the previous data
 * item, so consecutive rows from the same day can share one date row.
 */
package com.brarino.ren.ui.conker.flowback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.ConkerDealItem;

public class FlowBackManagerAdapter extends BaseQuickAdapter<ConkerDealItem, BaseViewHolder> {


    public FlowBackManagerAdapter() {
        super(R.layout.flow_back_manager_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConkerDealItem item) {
        // Only the first ten characters of the formatted timestamp are kept, so a formatted string
        // shorter than ten characters would throw StringIndexOutOfBoundsException.
        String createTime = DateUtils.formatTimestampString(item.getCreateTime()).substring(0, 10);
        // Date row is shown on the first item and whenever the date differs from the previous item's.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        boolean showDate = position <= 0 || !createTime.equals(
                DateUtils.formatTimestampString(getData().get(position - 1).getCreateTime()).substring(0, 10));
        helper.setText(R.id.tv_flow_back_manager_item_date, createTime)
                .setText(R.id.tv_flow_back_manager_item_money, DateUtils.formatMoneyString(item.getIbdMoney()))
                .setGone(R.id.ll_flow_back_manager_item_date, showDate);
    }
}
