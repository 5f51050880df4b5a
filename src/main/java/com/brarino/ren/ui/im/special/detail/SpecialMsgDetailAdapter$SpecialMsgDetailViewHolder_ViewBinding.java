/*
 * Looks up the four views of a list row by id and stores them in a SpecialMsgDetailViewHolder,
 * then clears them again on unbind; the holder reference is kept only until unbind.
 */
package com.brarino.ren.ui.im.special.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SpecialMsgDetailAdapter$SpecialMsgDetailViewHolder_ViewBinding implements Unbinder {
  private SpecialMsgDetailAdapter.SpecialMsgDetailViewHolder holder;

  public SpecialMsgDetailAdapter$SpecialMsgDetailViewHolder_ViewBinding(SpecialMsgDetailAdapter.SpecialMsgDetailViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup requires the id to exist in the row layout and the view to be of the given
    // class; the quoted text names the field when it does not.
    holder.ivSpecialItemGood = Utils.findRequiredViewAsType(source, R.id.iv_special_item_good, "field 'ivSpecialItemGood'", ImageView.class);
    holder.tvSpecialItemGoodName = Utils.findRequiredViewAsType(source, R.id.tv_special_item_good_name, "field 'tvSpecialItemGoodName'", TextView.class);
    holder.tvSpecialItemShopName = Utils.findRequiredViewAsType(source, R.id.tv_special_item_shop_name, "field 'tvSpecialItemShopName'", TextView.class);
    holder.tvSpecialItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_special_item_price, "field 'tvSpecialItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialMsgDetailAdapter.SpecialMsgDetailViewHolder holder = this.holder;
    // Unbinding twice throws, since the holder reference is already gone.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivSpecialItemGood = null;
    holder.tvSpecialItemGoodName = null;
    holder.tvSpecialItemShopName = null;
    holder.tvSpecialItemPrice = null;
  }
}
