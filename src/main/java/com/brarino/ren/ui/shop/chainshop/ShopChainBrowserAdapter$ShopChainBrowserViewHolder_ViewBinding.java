/*
 * Fills the four view fields of a ShopChainBrowserViewHolder from its item layout: the avatar
 * RadiusImageView and the name, address and transfer TextViews. Each is looked up by id under the
 * given root and must be present with the stated type. unbind sets all four back to null and drops
 * the holder, so it works only once; calling it again throws IllegalStateException.
 */
package com.brarino.ren.ui.shop.chainshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopChainBrowserAdapter$ShopChainBrowserViewHolder_ViewBinding implements Unbinder {
  private ShopChainBrowserAdapter.ShopChainBrowserViewHolder target;

  public ShopChainBrowserAdapter$ShopChainBrowserViewHolder_ViewBinding(ShopChainBrowserAdapter.ShopChainBrowserViewHolder target,
      View source) {
    this.target = target;

    target.ivShopChainBrowserItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_chain_browser_item_avatar, "field 'ivShopChainBrowserItemAvatar'", RadiusImageView.class);
    target.tvShopChainBrowserItemName = Utils.findRequiredViewAsType(source, R.id.tv_shop_chain_browser_item_name, "field 'tvShopChainBrowserItemName'", TextView.class);
    target.tvShopChainBrowserItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_chain_browser_item_address, "field 'tvShopChainBrowserItemAddress'", TextView.class);
    target.tvShopChainBrowserItemTransfer = Utils.findRequiredViewAsType(source, R.id.tv_shop_chain_browser_item_transfer, "field 'tvShopChainBrowserItemTransfer'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopChainBrowserAdapter.ShopChainBrowserViewHolder target = this.target;
    // target is nulled before the fields are cleared, which is why a repeated call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopChainBrowserItemAvatar = null;
    target.tvShopChainBrowserItemName = null;
    target.tvShopChainBrowserItemAddress = null;
    target.tvShopChainBrowserItemTransfer = null;
  }
}
