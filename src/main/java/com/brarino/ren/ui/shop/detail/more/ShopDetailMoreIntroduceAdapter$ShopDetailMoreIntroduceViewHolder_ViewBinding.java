/*
 * Connects the introduce row's image view to its holder. The constructor looks the view up by ID
 * inside the inflated row and stores it in the holder's field, and unbind later clears that field
 * again.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ShopDetailMoreIntroduceAdapter$ShopDetailMoreIntroduceViewHolder_ViewBinding implements Unbinder {
  private ShopDetailMoreIntroduceAdapter.ShopDetailMoreIntroduceViewHolder target;

  public ShopDetailMoreIntroduceAdapter$ShopDetailMoreIntroduceViewHolder_ViewBinding(ShopDetailMoreIntroduceAdapter.ShopDetailMoreIntroduceViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row has no view with this ID or the view is not a RadiusImageView.
    target.ivShopDetailMoreIntroduceItemImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_more_introduce_item_image, "field 'ivShopDetailMoreIntroduceItemImage'", RadiusImageView.class);
  }

  @Override
  public void unbind() {
    ShopDetailMoreIntroduceAdapter.ShopDetailMoreIntroduceViewHolder target = this.target;
    // A second unbind call fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopDetailMoreIntroduceItemImage = null;
  }
}
