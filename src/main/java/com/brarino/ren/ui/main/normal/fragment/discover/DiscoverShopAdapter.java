/*
 * Row adapter for the recommended-shop list: for each RecommendShopItem it loads the logo into the
 * avatar image and sets the name text in a discover_shop_list_item row. The fragment supplies data
 * through setNewData and handles taps itself.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.image.ImageLoadUtils;

public class DiscoverShopAdapter extends BaseQuickAdapter<RecommendShopItem, BaseViewHolder> {

    public DiscoverShopAdapter() {
        super(R.layout.discover_shop_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShopItem item) {
        ImageLoadUtils.loadShopLogo(mContext, item.getLogo(),
                helper.getView(R.id.iv_discover_recommend_shop_item_avatar));
        helper.setText(R.id.tv_discover_recommend_shop_item_name, item.getName());
    }
}
