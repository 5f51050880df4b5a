/*
 * Shows each promotion item as a row with the shop's image, the activity description and the shop
 * name, using one item layout for all rows. BaseQuickAdapter calls convert for each bound row with
 * the item at that position.
 */
package com.brarino.ren.ui.alliance.poster;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionPromoteItem;
import com.brarino.ren.image.ImageLoadUtils;

public class AlliancePosterBuildAdapter extends BaseQuickAdapter<BusUnionPromoteItem, BaseViewHolder> {

    public AlliancePosterBuildAdapter() {
        super(R.layout.alliance_poster_build_list_item);
    }

    @Override protected void convert(BaseViewHolder helper, BusUnionPromoteItem item) {
        // The cover view is looked up from the recycled holder, so every bind sets a new image on
        // it.
        ImageView ivCover = helper.getView(R.id.iv_alliance_poster_build_item_cover);
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getShopHeardUrl(), ivCover);
        // setText returns the holder, so both texts are set in one chain.
        helper.setText(R.id.tv_alliance_poster_build_item_value, item.getActivityDesc())
                .setText(R.id.tv_alliance_poster_build_item_name, item.getShopName());
    }
}
