/*
 * Wires the navigation_back view of AddGoodsActivity to onNavigationBack through a debouncing
 * click listener. It keeps that view so unbind can detach the listener again.
 */
package com.brarino.ren.ui.goods.upload.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {

  private AddGoodsActivity target;

  private View navigationBackView;

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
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
    // A second unbind throws. Otherwise the target reference and the listener are dropped, so the
    // view no longer calls into the finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
