/*
 * Wires the order fragment to its layout. Each bound view is looked up by id, cast to the field's
 * type and stored on the fragment, and debounced click listeners are attached to the address
 * layout and the submit button. unbind reverses this by nulling every field and removing both
 * listeners, and it can run only once per binding.
 */
package com.brarino.ren.ui.goods.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.NumberView;
import com.gardevex.uilib.weight.RadiusImageView;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodsOrderFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View addressLayoutView;

  /**
   * Kept only so unbind can detach its click listener; the fragment has no field for this view.
   */
  private View submitView;

  /**
   * Each lookup fails if its id is missing from the inflated layout, so these ids must match the
   * fragment's layout.
   */
  public GoodsOrderFragment_ViewBinding(final GoodsOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvGoodsVerifyAddressName = Utils.findRequiredViewAsType(source, R.id.tv_goods_verify_address_name, "field 'tvGoodsVerifyAddressName'", TextView.class);
    target.tvGoodsOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_address_phone, "field 'tvGoodsOrderAddressPhone'", TextView.class);
    target.tvGoodsOrderAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_address_address, "field 'tvGoodsOrderAddressAddress'", TextView.class);
    target.ivGoodsOrderAddressArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_order_address_arrow, "field 'ivGoodsOrderAddressArrow'", ImageView.class);
    // The address layout is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.cl_goods_order_address_layout, "field 'clGoodsOrderAddressLayout' and method 'clickOrderAddress'");
    target.clGoodsOrderAddressLayout = Utils.castView(view, R.id.cl_goods_order_address_layout, "field 'clGoodsOrderAddressLayout'", ConstraintLayout.class);
    addressLayoutView = view;
    // The debouncing listener ignores a rapid second tap, so one tap opens the address manager
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderAddress();
      }
    });
    target.ivGoodsOrderShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_goods_order_shop_avatar, "field 'ivGoodsOrderShopAvatar'", RadiusImageView.class);
    target.tvGoodsOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_shop_name, "field 'tvGoodsOrderShopName'", TextView.class);
    target.ivGoodsOrderGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_order_goods_pic, "field 'ivGoodsOrderGoodsPic'", RadiusImageView.class);
    target.tvGoodsVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_goods_verify_name, "field 'tvGoodsVerifyName'", TextView.class);
    target.tvGoodsOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_goods_price, "field 'tvGoodsOrderGoodsPrice'", TextView.class);
    target.tvGoodsOrderGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_goods_count, "field 'tvGoodsOrderGoodsCount'", TextView.class);
    target.nvGoodsOrderGoodsCountOperator = Utils.findRequiredViewAsType(source, R.id.nv_goods_order_goods_count_operator, "field 'nvGoodsOrderGoodsCountOperator'", NumberView.class);
    target.rlGoodsOrderGoodsCountLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_order_goods_count_layout, "field 'rlGoodsOrderGoodsCountLayout'", RelativeLayout.class);
    target.tvGoodsVerifyDelivery = Utils.findRequiredViewAsType(source, R.id.tv_goods_verify_delivery, "field 'tvGoodsVerifyDelivery'", TextView.class);
    target.tvGoodsOrderChannelType = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_channel_type, "field 'tvGoodsOrderChannelType'", TextView.class);
    target.rlGoodsOrderOrderChannelLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_order_order_channel_layout, "field 'rlGoodsOrderOrderChannelLayout'", RelativeLayout.class);
    target.tvGoodsOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_total_price, "field 'tvGoodsOrderTotalPrice'", TextView.class);
    target.etGoodsOrderOrderComment = Utils.findRequiredViewAsType(source, R.id.et_goods_order_order_comment, "field 'etGoodsOrderOrderComment'", EditText.class);
    target.etGoodsOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_order_final_price, "field 'etGoodsOrderFinalPrice'", TextView.class);
    // Only the click handler is wired here; the submit button has no matching field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_goods_order_fill_submit, "method 'clickOrderSubmit'");
    submitView = view;
    // Debounced like the address click, so a double tap submits one order request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOrderFragment target = this.target;
    // Calling unbind twice fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree, so any later
    // access to them finds null.
    target.tvGoodsVerifyAddressName = null;
    target.tvGoodsOrderAddressPhone = null;
    target.tvGoodsOrderAddressAddress = null;
    target.ivGoodsOrderAddressArrow = null;
    target.clGoodsOrderAddressLayout = null;
    target.ivGoodsOrderShopAvatar = null;
    target.tvGoodsOrderShopName = null;
    target.ivGoodsOrderGoodsPic = null;
    target.tvGoodsVerifyName = null;
    target.tvGoodsOrderGoodsPrice = null;
    target.tvGoodsOrderGoodsCount = null;
    target.nvGoodsOrderGoodsCountOperator = null;
    target.rlGoodsOrderGoodsCountLayout = null;
    target.tvGoodsVerifyDelivery = null;
    target.tvGoodsOrderChannelType = null;
    target.rlGoodsOrderOrderChannelLayout = null;
    target.tvGoodsOrderTotalPrice = null;
    target.etGoodsOrderOrderComment = null;
    target.etGoodsOrderFinalPrice = null;

    // Detaching the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
