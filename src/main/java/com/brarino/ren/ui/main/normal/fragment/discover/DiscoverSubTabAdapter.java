/*
 * Draws goods-category tabs with BaseQuickAdapter, showing the selected tab larger and in bold.
 * selectItem marks only the tab at the given position as selected and redraws the list, so a
 * position outside the data leaves no tab selected.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;

public class DiscoverSubTabAdapter extends BaseQuickAdapter<GoodsCategoryItem, BaseViewHolder> {

    public DiscoverSubTabAdapter() {
        super(R.layout.discover_sub_tab_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryItem item) {
        TextView textView = helper.getView(R.id.tv_discover_sub_tab_item_name);
        textView.setText(item.getName());
        // A selected tab uses 18sp bold text and every other tab uses 16sp regular text, so one
        // selection change needs a full redraw.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isSelected() ? 18 : 16);
        textView.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); ++i) {
            getData().get(i).setSelected(position == i);
        }
        notifyDataSetChanged();
    }

}
