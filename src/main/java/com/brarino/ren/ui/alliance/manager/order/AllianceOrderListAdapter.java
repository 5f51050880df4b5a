/*
 * Binds each BusUnionOrderItem to an alliance_order_list_list_item row. It loads the item's
 * picture with Glide and fills the id, time, title, price, total and count texts.
 */
package com.brarino.ren.ui.alliance.manager.order;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionOrderItem;

public class AllianceOrderListAdapter extends BaseQuickAdapter<BusUnionOrderItem, BaseViewHolder> {

    public AllianceOrderListAdapter() {
        super(R.layout.alliance_order_list_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionOrderItem item) {
        ImageView imageView = helper.getView(R.id.iv_alliance_order_list_item_image);
        // One drawable serves as both placeholder and error image, so a slow or failed load still
        // fills the image slot.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        // Tying the request to itemView binds its lifetime to the row's view.
        RequestBuilder<Drawable> builder = Glide.with(helper.itemView).load(item.getFixedPicPath());
        builder.apply(requestOptions);
        builder.into(imageView);

        // The id, price and count get fixed text prefixes, while time, title and total are shown
        // as returned. The visibility of both price and count follows isGoodsOrder(), so they show
        // or hide together.
        helper.setText(R.id.tv_alliance_order_list_item_id, "订单号: " + item.getId())
                .setText(R.id.tv_alliance_order_list_item_time, item.getCreatedAt())
                .setText(R.id.tv_alliance_order_list_item_name, item.getFixedTitle())
                .setText(R.id.tv_alliance_order_list_item_price, "单价:" + item.getPrice())
                .setText(R.id.tv_alliance_order_list_item_total, item.getProductAmountTotal())
                .setText(R.id.tv_alliance_order_list_item_count, "共  " + item.getBuyNum() + "件商品")
                .setGone(R.id.tv_alliance_order_list_item_price, item.isGoodsOrder())
                .setGone(R.id.tv_alliance_order_list_item_count, item.isGoodsOrder());

    }
}
