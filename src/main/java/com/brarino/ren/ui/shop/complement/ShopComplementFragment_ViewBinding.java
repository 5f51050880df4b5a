/*
 * Wires the fragment's seven view fields to their layout views and attaches click handlers on the
 * three section layouts, calling the cover, pictures and content click methods. unbind reverses
 * both: it nulls the fields and removes the listeners, and it may be called once.
 */
package com.brarino.ren.ui.shop.complement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementFragment_ViewBinding implements Unbinder {
  private ShopComplementFragment target;

  private View coverLayout;

  private View picturesLayout;

  private View contentLayout;

  public ShopComplementFragment_ViewBinding(final ShopComplementFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception if the id is missing or the view is
    // not of the given class, so a layout change surfaces at bind time rather than as a later
    // null.
    target.ivShopComplementCoverModify = Utils.findRequiredViewAsType(source, R.id.iv_shop_complement_cover_modify, "field 'ivShopComplementCoverModify'", TextView.class);
    target.tvShopComplementCoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_complement_cover_status, "field 'tvShopComplementCoverStatus'", TextView.class);
    target.ivShopComplementCoverPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_complement_cover_picture, "field 'ivShopComplementCoverPicture'", ImageView.class);
    target.ivShopComplementPictureModify = Utils.findRequiredViewAsType(source, R.id.iv_shop_complement_picture_modify, "field 'ivShopComplementPictureModify'", TextView.class);
    target.rvShopComplementPictureList = Utils.findRequiredViewAsType(source, R.id.rv_shop_complement_picture_list, "field 'rvShopComplementPictureList'", RecyclerView.class);
    target.tvShopComplementPictureStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_complement_picture_status, "field 'tvShopComplementPictureStatus'", TextView.class);
    target.tvShopComplementContentText = Utils.findRequiredViewAsType(source, R.id.tv_shop_complement_content_text, "field 'tvShopComplementContentText'", TextView.class);
    // Clicks are taken on the whole section layouts, not on the modify text views, so tapping
    // anywhere in a section triggers its method.
    view = Utils.findRequiredView(source, R.id.ll_shop_complement_cover_layout, "method 'clickComplementCover'");
    coverLayout = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, which keeps a
    // double tap from opening an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplementCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_complement_pictures_layout, "method 'clickComplementPictures'");
    picturesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplementPictures();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_complement_content_layout, "method 'clickComplementContent'");
    contentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplementContent();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check and clearing happen before the fields
    // are reset.
    ShopComplementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment instance
    // lives on.
    target.ivShopComplementCoverModify = null;
    target.tvShopComplementCoverStatus = null;
    target.ivShopComplementCoverPicture = null;
    target.ivShopComplementPictureModify = null;
    target.rvShopComplementPictureList = null;
    target.tvShopComplementPictureStatus = null;
    target.tvShopComplementContentText = null;

    // Removing the listeners stops the section views from calling back into the fragment after
    // unbind.
    coverLayout.setOnClickListener(null);
    coverLayout = null;
    picturesLayout.setOnClickListener(null);
    picturesLayout = null;
    contentLayout.setOnClickListener(null);
    contentLayout = null;
  }
}
