/*
 * Fills one nearby list row per alliance: Glide loads the alliance image into the logo view, and
 * the row shows the alliance name, the owner name and a formatted distance. The same default
 * avatar drawable is used as the placeholder while loading and as the image when loading fails.
 */
package com.brarino.ren.ui.alliance.nearby;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionItem;

public class AllianceNearbyAdapter extends BaseQuickAdapter<BusUnionItem, BaseViewHolder> {

    public AllianceNearbyAdapter() {
        super(R.layout.alliance_nearby_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionItem item) {
        ImageView ivAllianceLogo = helper.getView(R.id.iv_alliance_nearby_item_logo);
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(item.getBusinessAllianceImg());
        builder.apply(new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default));
        // into starts the load bound to this view, so on a recycled row it replaces any earlier
        // request still aimed at the same ImageView.
        builder.into(ivAllianceLogo);

        helper.setText(R.id.iv_alliance_nearby_item_alliance_name, item.getBusinessAllianceName())
                .setText(R.id.iv_alliance_nearby_item_alliance_owner, item.getHegemonyName())
                .setText(R.id.iv_alliance_nearby_item_alliance_distance, DistanceFormat.formatDistanceString(item.getDistance()));
    }

}
