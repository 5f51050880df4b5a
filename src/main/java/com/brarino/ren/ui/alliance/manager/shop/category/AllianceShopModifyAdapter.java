/*
 * Binds category items to list rows by showing each item's category name.
 */
package com.brarino.ren.ui.alliance.manager.shop.category;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;

public class AllianceShopModifyAdapter extends BaseQuickAdapter<BusUnionCateItem, BaseViewHolder> {

    public AllianceShopModifyAdapter() {
        super(R.layout.alliance_shop_category_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusUnionCateItem item) {
        // The root of the row layout must itself be a TextView, or this cast throws
        // ClassCastException when a row is bound.
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getCategoryName());
    }

}
