/*
 * Binds the fragment's four fields to their views by id and makes the submit view call clickSubmit
 * through a debounced listener. unbind nulls those fields and removes the listener, and may run
 * only once.
 */
package com.brarino.ren.ui.goods.upload.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.SwitchButton;

public class GoodsFlowSettingFragment_ViewBinding implements Unbinder {
  private GoodsFlowSettingFragment target;

  private View submitView;

  public GoodsFlowSettingFragment_ViewBinding(GoodsFlowSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout, and the AsType form also
    // checks the view's class, so a layout change breaks binding in onCreateView rather than
    // later.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.etGoodsFlowSettingLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_flow_setting_logistics_price, "field 'etGoodsFlowSettingLogisticsPrice'", EditText.class);
    target.btnGoodsFlowSettingOriginalUp = Utils.findRequiredViewAsType(source, R.id.btn_goods_flow_setting_original_up, "field 'btnGoodsFlowSettingOriginalUp'", SwitchButton.class);
    target.btnGoodsFlowSettingFlowUp = Utils.findRequiredViewAsType(source, R.id.btn_goods_flow_setting_flow_up, "field 'btnGoodsFlowSettingFlowUp'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_flow_setting_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsFlowSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why the fragment disposes presenter
    // work before calling unbind.
    target.stateLayout = null;
    target.etGoodsFlowSettingLogisticsPrice = null;
    target.btnGoodsFlowSettingOriginalUp = null;
    target.btnGoodsFlowSettingFlowUp = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
