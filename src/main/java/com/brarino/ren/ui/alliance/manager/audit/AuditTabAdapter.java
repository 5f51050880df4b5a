/*
 * Renders each CompatTab as a title and a subtitle, colors both when the tab is selected, and
 * draws a divider after every tab but the last.
 */
package com.brarino.ren.ui.alliance.manager.audit;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CompatTab;

import java.util.List;

class AuditTabAdapter extends BaseQuickAdapter<CompatTab, BaseViewHolder> {
    public AuditTabAdapter(List<CompatTab> data) {
        super(R.layout.alliance_audit_shop_tab_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompatTab item) {
        // The divider shows where the adapter position is below size - 1; with three tabs,
        // positions 0 and 1 show it and position 2 hides it. Selected tabs use one color for both
        // texts, while unselected titles and subtitles each use their own color.
        helper.setText(R.id.tv_alliance_audit_shop_tab_item_subtitle, item.getSubtitle())
                .setText(R.id.tv_alliance_audit_shop_tab_item_title, item.getTitle())
                .setVisible(R.id.v_alliance_audit_shop_tab_item_line, helper.getAdapterPosition() < mData.size() - 1)
                .setTextColor(R.id.tv_alliance_audit_shop_tab_item_subtitle, item.isSelected() ? Color.parseColor("#FF332C") : Color.parseColor("#212121"))
                .setTextColor(R.id.tv_alliance_audit_shop_tab_item_title, item.isSelected() ? Color.parseColor("#FF332C") : Color.parseColor("#333333"));
    }
}
