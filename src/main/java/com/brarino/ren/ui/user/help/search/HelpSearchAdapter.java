/*
 * Renders help questions as rows showing the question name, with row backgrounds that alternate by
 * position.
 */
package com.brarino.ren.ui.user.help.search;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.help.HelpQuestion;

public class HelpSearchAdapter extends BaseQuickAdapter<HelpQuestion, BaseViewHolder> {

    public HelpSearchAdapter() {
        super(R.layout.help_search_result_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpQuestion item) {
        // Even positions get the lighter shade and odd ones the darker: position 0 is #FAFAFA and
        // position 3 is #F5F5F5. The color is set on every bind because a recycled row keeps its
        // old background.
        int color = helper.getLayoutPosition() % 2 == 0
                ? Color.parseColor("#FAFAFA")
                : Color.parseColor("#F5F5F5");

        helper.itemView.setBackgroundColor(color);
        helper.setText(R.id.tv_help_search_result_item_name,
                item.getQuestionName());
    }
}
