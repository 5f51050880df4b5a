/*
 * Fills the eight view fields of a shop row holder from the row view and clears them again in
 * unbind. The adapter's holder constructor triggers this through ButterKnife.bind.
 */
package com.brarino.ren.ui.shop.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopSearchAdapter$IndexShopViewHolder_ViewBinding implements Unbinder {

    private ShopSearchAdapter.IndexShopViewHolder target;

    /**
     * Each lookup throws if its id is missing from the row view or holds another view type. The
     * index_shop_recycler_item layout therefore needs all eight ids, with the avatar as a
     * RadiusImageView and the rest as TextViews. Any such mismatch fails when the holder is
     * created, not later when a row is bound.
     */
    public ShopSearchAdapter$IndexShopViewHolder_ViewBinding(ShopSearchAdapter.IndexShopViewHolder target,
                                                             View source) {
        this.target = target;

        target.ivShopItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_item_avatar, "field 'ivShopItemAvatar'", RadiusImageView.class);
        target.tvShopItemName = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_name, "field 'tvShopItemName'", TextView.class);
        target.tvShopItemChain = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_chain, "field 'tvShopItemChain'", TextView.class);
        target.tvShopItemScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_score, "field 'tvShopItemScore'", TextView.class);
        target.tvShopItemLimitScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_limit_score, "field 'tvShopItemLimitScore'", TextView.class);
        target.tvShopItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_distance, "field 'tvShopItemDistance'", TextView.class);
        target.tvShopItemRealName = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_real_name, "field 'tvShopItemRealName'", TextView.class);
        target.tvShopItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_address, "field 'tvShopItemAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopSearchAdapter.IndexShopViewHolder target = this.target;
        // A second call throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before the fields means a repeated unbind stops at the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.ivShopItemAvatar = null;
        target.tvShopItemName = null;
        target.tvShopItemChain = null;
        target.tvShopItemScore = null;
        target.tvShopItemLimitScore = null;
        target.tvShopItemDistance = null;
        target.tvShopItemRealName = null;
        target.tvShopItemAddress = null;
    }
}
