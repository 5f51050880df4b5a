/*
 * Renders each member shop of the alliance as a row with an avatar, a name, a distance line and a
 * coupon line. BaseQuickAdapter inflates the row layout and calls convert for each bound position.
 * The rows come from setNewData in AllianceMagnetActivity.
 */
package com.brarino.ren.ui.alliance.magnet;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessDistanceItem;

public class AllianceMagnetAdapter extends BaseQuickAdapter<BusUnionBusinessDistanceItem, BaseViewHolder> {
    public AllianceMagnetAdapter() {
        // This layout id is inflated for every row.
        super(R.layout.alliance_magnet_shop_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionBusinessDistanceItem item) {
        // convert also runs when a recycled row is rebound, so every view is set on each call.
        // into(ivAvatar) replaces any earlier Glide request still pending on the reused ImageView.
        ImageView ivAvatar = helper.getView(R.id.iv_alliance_magnet_shop_item_avatar);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        RequestBuilder<Drawable> avatarRequestBuilder = Glide.with(helper.itemView)
                .load(item.getShopHeardUrl());
        avatarRequestBuilder.apply(options);
        avatarRequestBuilder.into(ivAvatar);

        // Both lines are plain string concatenations. For example, with unionSendCoupon 5 the
        // coupon line reads "联盟帮店铺派发优惠5", and the distance text follows the format used in the
        // activity's header.
        String distance = "距离您" + DistanceFormat.formatDistanceString(item.getDistance());
        String coupon = "联盟帮店铺派发优惠" + item.getUnionSendCoupon();
        helper.setText(R.id.tv_alliance_magnet_shop_item_name, item.getShopName())
                .setText(R.id.tv_alliance_magnet_shop_item_distance, distance)
                .setText(R.id.tv_alliance_magnet_shop_item_union_send_coupon, coupon);
    }


}
