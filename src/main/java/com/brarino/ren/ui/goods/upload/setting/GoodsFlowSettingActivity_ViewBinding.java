/*
 * Connects the activity's navigation_back view to onNavigationBack through a debounced click
 * listener. unbind removes that listener and drops both references, so this object holds neither
 * the view nor the activity.
 */
package com.brarino.ren.ui.goods.upload.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsFlowSettingActivity_ViewBinding implements Unbinder {
  private GoodsFlowSettingActivity target;

  private View navigationBackView;

  public GoodsFlowSettingActivity_ViewBinding(GoodsFlowSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsFlowSettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
