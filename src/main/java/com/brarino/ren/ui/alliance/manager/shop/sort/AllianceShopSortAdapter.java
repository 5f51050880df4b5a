/*
 * Binds each alliance shop to a sort row that shows the shop's name and has sticky, up and down
 * controls. Clicks on those controls go to the adapter's item-child click listener.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;

public class AllianceShopSortAdapter extends BaseQuickAdapter<BusUnionBusinessItem, BaseViewHolder> {

    public AllianceShopSortAdapter() {
        super(R.layout.alliance_shop_sort_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionBusinessItem item) {
        // Whether the row sits at adapter position 0 toggles the sticky and up controls; the down
        // control is always bound.
        helper.setText(R.id.tv_alliance_shop_sort_item_name, item.getShopName())
            .setGone(R.id.tv_alliance_shop_sort_item_sticky, helper.getAdapterPosition() != 0)
            .setGone(R.id.btn_alliance_shop_sort_item_up, helper.getAdapterPosition() != 0)
            .addOnClickListener(R.id.tv_alliance_shop_sort_item_sticky)
            .addOnClickListener(R.id.btn_alliance_shop_sort_item_up)
            .addOnClickListener(R.id.btn_alliance_shop_sort_item_down);
    }
}
