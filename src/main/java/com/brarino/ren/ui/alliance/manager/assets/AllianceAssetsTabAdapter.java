/*
 * Draws each CompatTab as a title. A selected tab is bold and blue with its guideline shown, and
 * an unselected tab is dark grey.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CompatTab;

import java.util.List;

public class AllianceAssetsTabAdapter extends BaseQuickAdapter<CompatTab, BaseViewHolder> {

    public AllianceAssetsTabAdapter(List<CompatTab> data) {
        super(R.layout.alliance_assets_tab_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompatTab item) {
        TextView tvTabItemTitle = helper.getView(R.id.tv_alliance_assets_tab_item_title);
        // Fake bold is set on the text paint, so weight follows selection without changing the
        // typeface.
        tvTabItemTitle.getPaint().setFakeBoldText(item.isSelected());

        // The separator shows on every tab but the last. With two tabs, position 0 gives 0 < 1 and
        // shows it, while position 1 gives 1 < 1 and hides it.
        helper.setText(R.id.tv_alliance_assets_tab_item_title, item.getTitle())
                .setVisible(R.id.v_alliance_assets_tab_item_line, helper.getLayoutPosition() < mData.size() - 1)
                .setVisible(R.id.v_alliance_assets_tab_item_guideline, item.isSelected())
                .setTextColor(R.id.tv_alliance_assets_tab_item_title, Color.parseColor(item.isSelected() ? "#4FA2F8" : "#333333"));
    }
}
