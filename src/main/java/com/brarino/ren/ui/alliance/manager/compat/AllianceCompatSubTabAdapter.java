/*
 * Binds each sub-tab row to a title, a count subtitle and a divider, and colors both texts by the
 * tab's selected flag.
 */
package com.brarino.ren.ui.alliance.manager.compat;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CompatTab;

import java.util.List;

public class AllianceCompatSubTabAdapter extends BaseQuickAdapter<CompatTab, BaseViewHolder> {

    public AllianceCompatSubTabAdapter(List<CompatTab> data) {
        super(R.layout.alliance_compat_pager_tab_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompatTab item) {
        // The divider shows on every row but the last. With three tabs, positions 0 and 1 show it
        // and position 2 hides it. A selected tab uses the same color for both texts, and an
        // unselected one uses a separate color for each.
        helper.setText(R.id.tv_alliance_compat_pager_tab_item_subtitle, item.getSubtitle())
                .setText(R.id.tv_alliance_compat_pager_tab_item_title, item.getTitle())
                .setVisible(R.id.v_alliance_compat_pager_tab_item_line, helper.getAdapterPosition() < mData.size() - 1)
                .setTextColor(R.id.tv_alliance_compat_pager_tab_item_subtitle, item.isSelected() ? Color.parseColor("#FF332C") : Color.parseColor("#212121"))
                .setTextColor(R.id.tv_alliance_compat_pager_tab_item_title, item.isSelected() ? Color.parseColor("#FF332C") : Color.parseColor("#333333"));
    }
}
