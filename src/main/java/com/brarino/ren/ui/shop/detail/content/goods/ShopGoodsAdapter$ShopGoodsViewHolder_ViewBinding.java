/*
 * Binds the four views of a goods list row into a ShopGoodsViewHolder and clears them again. The
 * constructor looks each view up by id in the row view and stores it on the holder. unbind nulls
 * the same fields and its own target, so it can run only once per binding.
 */
package com.brarino.ren.ui.shop.detail.content.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopGoodsAdapter$ShopGoodsViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsAdapter.ShopGoodsViewHolder target;

  public ShopGoodsAdapter$ShopGoodsViewHolder_ViewBinding(ShopGoodsAdapter.ShopGoodsViewHolder target,
      View source) {
    this.target = target;

    target.ivShopDetailGoodsItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_goods_item_picture, "field 'ivShopDetailGoodsItemPicture'", RadiusImageView.class);
    target.tvShopDetailGoodsItemName = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_goods_item_name, "field 'tvShopDetailGoodsItemName'", TextView.class);
    target.tvShopDetailGoodsItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_goods_item_price, "field 'tvShopDetailGoodsItemPrice'", TextView.class);
    target.tvShopDetailGoodsItemMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_goods_item_market_price, "field 'tvShopDetailGoodsItemMarketPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsAdapter.ShopGoodsViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields of a
    // holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopDetailGoodsItemPicture = null;
    target.tvShopDetailGoodsItemName = null;
    target.tvShopDetailGoodsItemPrice = null;
    target.tvShopDetailGoodsItemMarketPrice = null;
  }
}
