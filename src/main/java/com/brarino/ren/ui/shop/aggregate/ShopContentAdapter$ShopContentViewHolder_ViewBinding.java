/*
 * Fills the eight view fields of a shop row holder from the row layout and sets them back to null
 * on unbind. Every lookup is required, so renaming or retyping a view in index_shop_recycler_item
 * fails at bind time with the field's name in the message.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopContentAdapter$ShopContentViewHolder_ViewBinding implements Unbinder {
  private ShopContentAdapter.ShopContentViewHolder target;

  public ShopContentAdapter$ShopContentViewHolder_ViewBinding(
      ShopContentAdapter.ShopContentViewHolder target, View source) {
    this.target = target;

    // The avatar must be a RadiusImageView, because the holder field has that type and Glide loads
    // the shop logos into it.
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
    ShopContentAdapter.ShopContentViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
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
