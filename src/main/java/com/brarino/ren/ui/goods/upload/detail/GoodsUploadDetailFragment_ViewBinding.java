/*
 * Finds the detail fragment's text box, image list and submit button in the inflated layout,
 * assigns them to its fields, and routes submit clicks to clickSubmit through a debouncing
 * listener; unbind reverses all of it.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsUploadDetailFragment_ViewBinding implements Unbinder {
  private GoodsUploadDetailFragment target;

  private View submitView;

  public GoodsUploadDetailFragment_ViewBinding(final GoodsUploadDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.etGoodsUploadDetailDesc = Utils.findRequiredViewAsType(source, R.id.et_goods_upload_detail_desc, "field 'etGoodsUploadDetailDesc'", EditText.class);
    target.rvGoodsUploadDetailImage = Utils.findRequiredViewAsType(source, R.id.rv_goods_upload_detail_image, "field 'rvGoodsUploadDetailImage'", RecyclerView.class);
    // The submit view is both a bound field and the click source, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_goods_upload_detail_submit, "field 'tvGoodsUploadDetailSubmit' and method 'clickSubmit'");
    target.tvGoodsUploadDetailSubmit = Utils.castView(view, R.id.tv_goods_upload_detail_submit, "field 'tvGoodsUploadDetailSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it so the fields can still be nulled; a second
    // unbind throws.
    GoodsUploadDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsUploadDetailDesc = null;
    target.rvGoodsUploadDetailImage = null;
    target.tvGoodsUploadDetailSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
