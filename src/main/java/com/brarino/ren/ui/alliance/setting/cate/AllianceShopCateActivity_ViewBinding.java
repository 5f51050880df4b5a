/*
 * Connects the category screen's fields to views in its layout and routes clicks on the sort icon,
 * the add button and the back view to the activity's handlers. The constructor finds each view by
 * id, and ButterKnife's lookup throws if a required view is missing. It keeps the clickable views
 * so unbind can detach their listeners later. unbind nulls every view field on the activity and
 * may run only once, because a second call throws.
 */
package com.brarino.ren.ui.alliance.setting.cate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class AllianceShopCateActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a second unbind call is detected.
   */
  private AllianceShopCateActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View viewCateUsingSort;

  private View viewCateAdd;

  private View viewNavigationBack;

  public AllianceShopCateActivity_ViewBinding(final AllianceShopCateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the field name, so an error about a missing id says which field failed.
    target.btnAllianceShopCateUsingStatus = Utils.findRequiredViewAsType(source, R.id.btn_alliance_shop_cate_using_status, "field 'btnAllianceShopCateUsingStatus'", SwitchButton.class);
    // The sort icon is both a field and a click target, so it is looked up once, cast to
    // ImageView, and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_alliance_shop_cate_using_sort, "field 'ivAllianceShopCateUsingSort' and method 'clickCateUsingSort'");
    target.ivAllianceShopCateUsingSort = Utils.castView(view, R.id.iv_alliance_shop_cate_using_sort, "field 'ivAllianceShopCateUsingSort'", ImageView.class);
    viewCateUsingSort = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the sort
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCateUsingSort();
      }
    });
    target.rvAllianceShopCateUsingList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_shop_cate_using_list, "field 'rvAllianceShopCateUsingList'", RecyclerView.class);
    target.rvAllianceShopCateStopList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_shop_cate_stop_list, "field 'rvAllianceShopCateStopList'", RecyclerView.class);
    target.llAllianceShopCateLayout = Utils.findRequiredViewAsType(source, R.id.ll_alliance_shop_cate_layout, "field 'llAllianceShopCateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alliance_shop_cate_add, "field 'btnAllianceShopCateAdd' and method 'clickCateAdd'");
    target.btnAllianceShopCateAdd = Utils.castView(view, R.id.btn_alliance_shop_cate_add, "field 'btnAllianceShopCateAdd'", Button.class);
    viewCateAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCateAdd();
      }
    });
    // The back view has no field on the activity; it is looked up only to attach onNavigationBack.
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
    AllianceShopCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.btnAllianceShopCateUsingStatus = null;
    target.ivAllianceShopCateUsingSort = null;
    target.rvAllianceShopCateUsingList = null;
    target.rvAllianceShopCateStopList = null;
    target.llAllianceShopCateLayout = null;
    target.btnAllianceShopCateAdd = null;

    // Removing the listeners means these views no longer hold a reference to the activity after
    // unbinding.
    viewCateUsingSort.setOnClickListener(null);
    viewCateUsingSort = null;
    viewCateAdd.setOnClickListener(null);
    viewCateAdd = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
