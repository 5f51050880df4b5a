/*
 * Fills FlowShopInfoFragment's seven view fields from its layout and connects its click handlers,
 * each through a debouncing listener that drops rapid repeat taps. Three views serve both as a
 * field and as a click target: the cover image opens the image picker, the area label opens the
 * area list and the category label opens the category picker. The save button, the address title
 * and the cover-replace icon are kept only for their clicks. The cover image and the replace icon
 * both call clickReplaceCoverImg.
 */
package com.brarino.ren.ui.flow.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopInfoFragment_ViewBinding implements Unbinder {
  private FlowShopInfoFragment target;

  private View shopTypeView;

  private View coverImgView;

  private View coverReplaceView;

  private View shopAreaView;

  private View addressTitleView;

  private View saveView;

  public FlowShopInfoFragment_ViewBinding(final FlowShopInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout, and castView fails if
    // the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_flow_shop_info_cover_img, "field 'ivFlowShopInfoCoverImg' and method 'clickReplaceCoverImg'");
    target.ivFlowShopInfoCoverImg = Utils.castView(view, R.id.iv_flow_shop_info_cover_img, "field 'ivFlowShopInfoCoverImg'", ImageView.class);
    coverImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReplaceCoverImg();
      }
    });
    // The name, address, phone and WeChat fields are plain lookups with no click handler.
    target.etFlowShopInfoShopName = Utils.findRequiredViewAsType(source, R.id.et_flow_shop_info_shop_name, "field 'etFlowShopInfoShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_info_shop_area, "field 'tvFlowShopInfoShopArea' and method 'clickFlowShopArea'");
    target.tvFlowShopInfoShopArea = Utils.castView(view, R.id.tv_flow_shop_info_shop_area, "field 'tvFlowShopInfoShopArea'", TextView.class);
    shopAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowShopArea();
      }
    });
    target.etFlowShopInfoShopAddress = Utils.findRequiredViewAsType(source, R.id.et_flow_shop_info_shop_address, "field 'etFlowShopInfoShopAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_flow_shop_info_shop_type, "field 'etFlowShopInfoShopType' and method 'clickShopType'");
    target.etFlowShopInfoShopType = Utils.castView(view, R.id.et_flow_shop_info_shop_type, "field 'etFlowShopInfoShopType'", TextView.class);
    shopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopType();
      }
    });
    target.etFlowShopInfoShopMobile = Utils.findRequiredViewAsType(source, R.id.et_flow_shop_info_shop_mobile, "field 'etFlowShopInfoShopMobile'", EditText.class);
    target.etFlowShopInfoWeChatId = Utils.findRequiredViewAsType(source, R.id.et_flow_shop_info_we_chat_id, "field 'etFlowShopInfoWeChatId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_info_save, "method 'clickShopInfoSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopInfoSave();
      }
    });
    // The address title starts the map pick; the address field itself stays ordinary editable
    // text.
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_info_shop_address_title, "method 'clickFlowAddress'");
    addressTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flow_shop_info_cover_replace, "method 'clickReplaceCoverImg'");
    coverReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReplaceCoverImg();
      }
    });
  }

  @Override
  public void unbind() {
    FlowShopInfoFragment target = this.target;
    // target serves as the bound flag: it is set to null here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment holds no views after onDestroyView.
    target.ivFlowShopInfoCoverImg = null;
    target.etFlowShopInfoShopName = null;
    target.tvFlowShopInfoShopArea = null;
    target.etFlowShopInfoShopAddress = null;
    target.etFlowShopInfoShopType = null;
    target.etFlowShopInfoShopMobile = null;
    target.etFlowShopInfoWeChatId = null;

    // Each listener is removed so the views no longer reach the fragment through their click
    // callbacks.
    coverImgView.setOnClickListener(null);
    coverImgView = null;
    shopAreaView.setOnClickListener(null);
    shopAreaView = null;
    shopTypeView.setOnClickListener(null);
    shopTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addressTitleView.setOnClickListener(null);
    addressTitleView = null;
    coverReplaceView.setOnClickListener(null);
    coverReplaceView = null;
  }
}
