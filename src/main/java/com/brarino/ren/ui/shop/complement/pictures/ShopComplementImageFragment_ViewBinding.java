/*
 * Fills the fragment's annotated view fields from the inflated root and sends save-button clicks
 * to clickCompleteImageSave; unbind undoes both. ButterKnife.bind in onCreateView creates this
 * binding, and onDestroyView releases it.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementImageFragment_ViewBinding implements Unbinder {
  private ShopComplementImageFragment target;

  private View view;

  public ShopComplementImageFragment_ViewBinding(final ShopComplementImageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field involved.
    target.rvShopComplemenntImageList = Utils.findRequiredViewAsType(source, R.id.rv_shop_complemennt_image_list, "field 'rvShopComplemenntImageList'", RecyclerView.class);
    target.tvShopComplementImageStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_complement_image_status, "field 'tvShopComplementImageStatus'", TextView.class);
    // The save button is looked up once as a plain View, so it can be kept for the listener, and
    // is then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_shop_complement_image_save, "field 'btnShopComplementImageSave' and method 'clickCompleteImageSave'");
    target.btnShopComplementImageSave = Utils.castView(view, R.id.btn_shop_complement_image_save, "field 'btnShopComplementImageSave'", Button.class);
    this.view = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which guards saveImages against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCompleteImageSave();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // set to null; a second unbind throws.
    ShopComplementImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopComplemenntImageList = null;
    target.tvShopComplementImageStatus = null;
    target.btnShopComplementImageSave = null;

    view.setOnClickListener(null);
    view = null;
  }
}
