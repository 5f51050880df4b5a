/*
 * Binds the popup's category RecyclerView field from its content view and clears it on unbind; a
 * second unbind throws.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopClassifyPopupWindow_ViewBinding implements Unbinder {
  private ShopClassifyPopupWindow target;

  public ShopClassifyPopupWindow_ViewBinding(ShopClassifyPopupWindow target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view found is not a RecyclerView.
    target.rvPopupShopAggregateClassify = Utils.findRequiredViewAsType(source, R.id.rv_popup_shop_aggregate_classify, "field 'rvPopupShopAggregateClassify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopClassifyPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopupShopAggregateClassify = null;
  }
}
