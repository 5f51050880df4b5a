/*
 * Binds each category row's name and registers its sticky, up and down views as child-click
 * targets that the activity handles.
 */
package com.brarino.ren.ui.alliance.setting.cate.sort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;

public class AllianceShopCateSortAdapter extends BaseQuickAdapter<BusUnionCateItem, BaseViewHolder> {
    public AllianceShopCateSortAdapter() {
        super(R.layout.alliance_shop_cate_sort_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionCateItem item) {
        // Sticky and up are shown on every row except adapter position 0, so the top row offers
        // only down; because this depends on position, rows must be rebound after any reordering.
        helper.setText(R.id.tv_alliance_shop_cate_sort_item_name, item.getCategoryName())
                .setGone(R.id.tv_alliance_shop_cate_sort_item_sticky, helper.getAdapterPosition() != 0)
                .setGone(R.id.btn_alliance_shop_cate_sort_item_up, helper.getAdapterPosition() != 0)
                .addOnClickListener(R.id.tv_alliance_shop_cate_sort_item_sticky)
                .addOnClickListener(R.id.btn_alliance_shop_cate_sort_item_up)
                .addOnClickListener(R.id.btn_alliance_shop_cate_sort_item_down);
    }
}
