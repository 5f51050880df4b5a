/*
 * Looks up the five views of a search result row by id and stores them in a ShopGoodsViewHolder;
 * unbind clears them again.
 */
package com.brarino.ren.ui.goods.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class GoodsSearchAdapter$ShopGoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsSearchAdapter.ShopGoodsViewHolder target;

  public GoodsSearchAdapter$ShopGoodsViewHolder_ViewBinding(GoodsSearchAdapter.ShopGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class throws, naming
    // the field in the message.
    target.ivGoodsSearchItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_item_picture, "field 'ivGoodsSearchItemPicture'", RadiusImageView.class);
    target.tvGoodsSearchItemName = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_item_name, "field 'tvGoodsSearchItemName'", TextView.class);
    target.tvGoodsSearchItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_item_price, "field 'tvGoodsSearchItemPrice'", TextView.class);
    target.tvGoodsSearchItemMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_item_market_price, "field 'tvGoodsSearchItemMarketPrice'", TextView.class);
    // The divider is only found, not cast, since the holder declares it as a plain View.
    target.tvGoodsSearchItemDivideLine = Utils.findRequiredView(source, R.id.tv_goods_search_item_divide_line, "field 'tvGoodsSearchItemDivideLine'");
  }

  @Override
  public void unbind() {
    GoodsSearchAdapter.ShopGoodsViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsSearchItemPicture = null;
    target.tvGoodsSearchItemName = null;
    target.tvGoodsSearchItemPrice = null;
    target.tvGoodsSearchItemMarketPrice = null;
    target.tvGoodsSearchItemDivideLine = null;
  }
}
