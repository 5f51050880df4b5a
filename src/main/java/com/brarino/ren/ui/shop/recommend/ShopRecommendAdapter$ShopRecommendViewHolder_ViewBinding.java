/*
 * Fills the row holder's five view fields from an inflated list item by id and type, and sets them
 * back to null on unbind. The adapter's onBindViewHolder uses these fields, so they must be filled
 * when the holder is built.
 */
package com.brarino.ren.ui.shop.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopRecommendAdapter$ShopRecommendViewHolder_ViewBinding implements Unbinder {
    private ShopRecommendAdapter.ShopRecommendViewHolder target;

    public ShopRecommendAdapter$ShopRecommendViewHolder_ViewBinding(ShopRecommendAdapter.ShopRecommendViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so a
        // layout change that drops or retypes a row view fails when the holder is created, not
        // later during binding.
        target.ivShopRecommendItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_recommend_item_avatar, "field 'ivShopRecommendItemAvatar'", RadiusImageView.class);
        target.tvShopRecommendItemName = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend_item_name, "field 'tvShopRecommendItemName'", TextView.class);
        target.tvShopRecommendItemScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend_item_score, "field 'tvShopRecommendItemScore'", TextView.class);
        target.tvShopRecommendItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend_item_distance, "field 'tvShopRecommendItemDistance'", TextView.class);
        // The divider is kept as a plain View because only its visibility is changed.
        target.vShopRecommendItemLine = Utils.findRequiredView(source, R.id.v_shop_recommend_item_line, "field 'vShopRecommendItemLine'");
    }

    @Override
    public void unbind() {
        ShopRecommendAdapter.ShopRecommendViewHolder target = this.target;
        // The local copy lets the fields be cleared after this.target is set to null; a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopRecommendItemAvatar = null;
        target.tvShopRecommendItemName = null;
        target.tvShopRecommendItemScore = null;
        target.tvShopRecommendItemDistance = null;
        target.vShopRecommendItemLine = null;
    }
}
