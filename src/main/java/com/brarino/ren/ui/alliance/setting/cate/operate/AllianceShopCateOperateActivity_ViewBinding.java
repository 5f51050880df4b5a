/*
 * Connects the operate screen's name field and status switch to views in its layout. It routes
 * clicks on the submit and back views to clickCateSubmit and onNavigationBack. unbind nulls those
 * fields, removes both click listeners and throws if it is called a second time.
 */
package com.brarino.ren.ui.alliance.setting.cate.operate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class AllianceShopCateOperateActivity_ViewBinding implements Unbinder {
  private AllianceShopCateOperateActivity target;

  private View viewCateSubmit;

  private View viewNavigationBack;

  public AllianceShopCateOperateActivity_ViewBinding(
      final AllianceShopCateOperateActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if a view is missing, and the field name in the message
    // says which one.
    target.etAllianceShopCateOperateName = Utils.findRequiredViewAsType(source, R.id.et_alliance_shop_cate_operate_name, "field 'etAllianceShopCateOperateName'", EditText.class);
    target.btnAllianceShopCateOperateStatus = Utils.findRequiredViewAsType(source, R.id.btn_alliance_shop_cate_operate_status, "field 'btnAllianceShopCateOperateStatus'", SwitchButton.class);
    // The submit view has no field on the activity; it is kept only to attach its listener and
    // later remove it.
    view = Utils.findRequiredView(source, R.id.btn_alliance_shop_cate_operate_submit, "method 'clickCateSubmit'");
    viewCateSubmit = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCateSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceShopCateOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.etAllianceShopCateOperateName = null;
    target.btnAllianceShopCateOperateStatus = null;

    // Removing the listeners means the views no longer hold a reference to the activity after
    // unbinding.
    viewCateSubmit.setOnClickListener(null);
    viewCateSubmit = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
