/*
 * Shows each SettleSelectItem as one settle_select_list_item row with its name and description
 * text.
 */
package com.brarino.ren.ui.flow.settle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.SettleSelectItem;

public class SettleSelectAdapter extends BaseQuickAdapter<SettleSelectItem, BaseViewHolder> {
    public SettleSelectAdapter() {
        super(R.layout.settle_select_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleSelectItem item) {
        // A title and content line come from the item's getSettleName and getSettleContent.
        helper.setText(R.id.tv_settle_select_item_title, item.getSettleName());
        helper.setText(R.id.tv_settle_select_item_content, item.getSettleContent());
    }
}
