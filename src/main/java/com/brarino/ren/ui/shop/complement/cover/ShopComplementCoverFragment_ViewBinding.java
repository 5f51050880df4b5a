/*
 * Binds the cover fragment's list, status text and save button from the layout, and routes save
 * taps to clickComplementSave; unbind clears those fields and the listener.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementCoverFragment_ViewBinding implements Unbinder {
  private ShopComplementCoverFragment target;

  private View view;

  public ShopComplementCoverFragment_ViewBinding(final ShopComplementCoverFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is missing or of
    // another type.
    target.rvShopComplementCoverList = Utils.findRequiredViewAsType(source, R.id.rv_shop_complement_cover_list, "field 'rvShopComplementCoverList'", RecyclerView.class);
    target.tvShopComplementCoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_complement_cover_status, "field 'tvShopComplementCoverStatus'", TextView.class);
    // The save button is found once and serves both as the button field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_shop_complement_cover_save, "field 'btnShopComplementCoverSave' and method 'clickComplementSave'");
    target.btnShopComplementCoverSave = Utils.castView(view, R.id.btn_shop_complement_cover_save, "field 'btnShopComplementCoverSave'", Button.class);
    this.view = view;
    // Debounced: a tap that comes before the main thread has re-enabled the listener after the
    // last one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplementSave();
      }
    });
  }

  @Override
  public void unbind() {
    ShopComplementCoverFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopComplementCoverList = null;
    target.tvShopComplementCoverStatus = null;
    target.btnShopComplementCoverSave = null;

    view.setOnClickListener(null);
    view = null;
  }
}
