/*
 * Fills the four view fields of a goods row holder from the inflated row: one image view for the
 * photo and three text views for name, price and market price. unbind nulls the same fields and
 * can run only once.
 */
package com.brarino.ren.ui.shop.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopGoodsBrowserAdapter$ShopGoodsBrowserViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsBrowserAdapter.ShopGoodsBrowserViewHolder target;

  public ShopGoodsBrowserAdapter$ShopGoodsBrowserViewHolder_ViewBinding(ShopGoodsBrowserAdapter.ShopGoodsBrowserViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view has another type, so the
    // row layout must contain all four views.
    target.ivShopGoodsBrowserItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_goods_browser_item_photo, "field 'ivShopGoodsBrowserItemPhoto'", RadiusImageView.class);
    target.tvShopGoodsBrowserItemName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_browser_item_name, "field 'tvShopGoodsBrowserItemName'", TextView.class);
    target.tvShopGoodsBrowserItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_browser_item_price, "field 'tvShopGoodsBrowserItemPrice'", TextView.class);
    target.tvShopGoodsBrowserItemMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_browser_item_market_price, "field 'tvShopGoodsBrowserItemMarketPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsBrowserAdapter.ShopGoodsBrowserViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopGoodsBrowserItemPhoto = null;
    target.tvShopGoodsBrowserItemName = null;
    target.tvShopGoodsBrowserItemPrice = null;
    target.tvShopGoodsBrowserItemMarketPrice = null;
  }
}
