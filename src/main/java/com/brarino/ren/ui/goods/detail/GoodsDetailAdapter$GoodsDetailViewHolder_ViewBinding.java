/*
 * Assigns GoodsDetailViewHolder's five view fields from an inflated row layout, and clears them in
 * unbind. The holder constructor runs this through ButterKnife.bind, so each recycled row keeps
 * the views found once when it was created. The field order here follows the layout ids and does
 * not matter to the adapter, which reads every field on each bind.
 */
package com.brarino.ren.ui.goods.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsDetailAdapter$GoodsDetailViewHolder_ViewBinding implements Unbinder {
    private GoodsDetailAdapter.GoodsDetailViewHolder target;

    public GoodsDetailAdapter$GoodsDetailViewHolder_ViewBinding(GoodsDetailAdapter.GoodsDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or has another type. The quoted text
        // names the field in that error.
        target.ivGoodsDetailItem = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_item, "field 'ivGoodsDetailItem'", ImageView.class);
        target.tvGoodsDetailItemLimitScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_item_limit_score, "field 'tvGoodsDetailItemLimitScore'", TextView.class);
        target.tvGoodsDetailItemName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_item_name, "field 'tvGoodsDetailItemName'", TextView.class);
        target.tvGoodsDetailItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_item_price, "field 'tvGoodsDetailItemPrice'", TextView.class);
        target.tvGoodsDetailItemMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_item_market_price, "field 'tvGoodsDetailItemMarketPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailAdapter.GoodsDetailViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of nulling
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivGoodsDetailItem = null;
            target.tvGoodsDetailItemLimitScore = null;
            target.tvGoodsDetailItemName = null;
            target.tvGoodsDetailItemPrice = null;
            target.tvGoodsDetailItemMarketPrice = null;
        }
    }
}
