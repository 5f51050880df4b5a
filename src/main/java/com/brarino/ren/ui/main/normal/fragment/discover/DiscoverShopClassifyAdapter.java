/*
 * Adapter for the shop-classify list, showing each category's logo, with a placeholder while it
 * loads, and its name in discover_shop_classify_list_item rows. The fragment replaces its data
 * wholesale and reads it back on click to pass the full list onward.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.image.ImageLoadUtils;

public class DiscoverShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyItem, BaseViewHolder> {

    public DiscoverShopClassifyAdapter() {
        super(R.layout.discover_shop_classify_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyItem item) {
        // Every bound row is set to one fifth of the screen width using integer division, e.g.
        // 1080 px gives 216 px per item and 1082 px also gives 216.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(mContext) / 5;
        helper.itemView.setLayoutParams(layoutParams);
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getLogo(),
                helper.getView(R.id.iv_discover_shop_classify_item_logo));
        helper.setText(R.id.tv_discover_shop_classify_item_name, item.getName());
    }
}
