/*
 * Binds one alliance member shop to each list row: a logo loaded with Glide, the shop name, a
 * coupon message, a category message, and a tappable operate button.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;

public class AllianceShopListAdapter extends BaseQuickAdapter<BusUnionBusinessItem, BaseViewHolder> {

    public AllianceShopListAdapter() {
        super(R.layout.alliance_shop_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionBusinessItem item) {
        ImageView imageView = helper.getView(R.id.iv_alliance_shop_list_item_logo);
        // One loading drawable serves as both the placeholder and the error image.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        // Glide is tied to the row view rather than to a context, so the load follows that view's
        // lifecycle.
        Glide.with(helper.itemView)
                .load(item.getShopHeardUrl())
                .apply(requestOptions)
                .into(imageView);

        // addOnClickListener registers the operate button. Taps on it go to the adapter's
        // item-child listener, not to the row's item listener.
        helper.setText(R.id.tv_alliance_shop_list_item_name, item.getShopName())
                .setText(R.id.tv_alliance_shop_list_item_desc, item.getCouponSendMsg())
                .setText(R.id.tv_alliance_shop_list_item_added_count, item.getCategoryNameMsg())
                .addOnClickListener(R.id.btn_alliance_shop_list_item_operate);
    }

}
