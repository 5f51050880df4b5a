/*
 * Fills the introduce row holder's ImageView from the row view and nulls it on unbind.
 */
package com.brarino.ren.ui.shop.detail.content.introduce;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopIntroduceAdapter$ShopIntroduceViewHolder_ViewBinding implements Unbinder {
  private ShopIntroduceAdapter$ShopIntroduceViewHolder target;

  public ShopIntroduceAdapter$ShopIntroduceViewHolder_ViewBinding(ShopIntroduceAdapter$ShopIntroduceViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an ImageView, so a layout
    // mismatch shows up as soon as the binding is built.
    target.ivShopDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_introduce, "field 'ivShopDetailIntroduce'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopIntroduceAdapter$ShopIntroduceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopDetailIntroduce = null;
  }
}
