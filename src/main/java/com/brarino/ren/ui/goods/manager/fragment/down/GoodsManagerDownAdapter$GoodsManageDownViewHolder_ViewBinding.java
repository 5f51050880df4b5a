/*
 * Binds the six views of a GoodsManagerDownAdapter row, including the modify control, into the
 * view holder's fields, and nulls them on unbind. All lookups happen once, in the constructor.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsManagerDownAdapter$GoodsManageDownViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as already cleared.
   */
  private GoodsManagerDownAdapter.GoodsManageDownViewHolder target;

  public GoodsManagerDownAdapter$GoodsManageDownViewHolder_ViewBinding(
      GoodsManagerDownAdapter.GoodsManageDownViewHolder target, View source) {
    this.target = target;

    target.ivGoodsManagerDownItem = Utils.findRequiredViewAsType(source, R.id.iv_goods_manager_down_item, "field 'ivGoodsManagerDownItem'", ImageView.class);
    target.tvGoodsManagerDownItemName = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_down_item_name, "field 'tvGoodsManagerDownItemName'", TextView.class);
    target.tvGoodsManagerDownItemStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_down_item_stock, "field 'tvGoodsManagerDownItemStock'", TextView.class);
    target.tvGoodsManagerDownItemSold = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_down_item_sold, "field 'tvGoodsManagerDownItemSold'", TextView.class);
    target.tvGoodsManagerDownItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_down_item_money, "field 'tvGoodsManagerDownItemMoney'", TextView.class);
    // The modify control must be a TextView in the layout. Any other view type at this id fails
    // the type check and throws.
    target.tvGoodsManagerDownItemModify = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_down_item_modify, "field 'tvGoodsManagerDownItemModify'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsManagerDownAdapter.GoodsManageDownViewHolder target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsManagerDownItem = null;
    target.tvGoodsManagerDownItemName = null;
    target.tvGoodsManagerDownItemStock = null;
    target.tvGoodsManagerDownItemSold = null;
    target.tvGoodsManagerDownItemMoney = null;
    target.tvGoodsManagerDownItemModify = null;
  }
}
