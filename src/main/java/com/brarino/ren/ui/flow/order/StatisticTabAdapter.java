/*
 * Renders statistic tabs as rows of a title and a count. Both texts are marked selected when the
 * tab is the chosen one, so selector-based styles apply.
 */
package com.brarino.ren.ui.flow.order;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.StatisticTab;

public class StatisticTabAdapter extends BaseQuickAdapter<StatisticTab, BaseViewHolder> {
    public StatisticTabAdapter() {
        super(R.layout.statistic_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticTab item) {
        TextView tvTabTitle = helper.getView(R.id.tv_statistic_tab_item_title);
        tvTabTitle.setText(item.getTabTitle());
        tvTabTitle.setSelected(item.isSelected());
        TextView tvTabNum = helper.getView(R.id.tv_statistic_tab_item_num);
        tvTabNum.setText(item.getTabCount());
        // The count shares the title's selected flag, so the two texts highlight together.
        tvTabNum.setSelected(item.isSelected());
    }
}
