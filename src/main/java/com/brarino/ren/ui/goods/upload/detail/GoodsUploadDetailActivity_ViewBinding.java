/*
 * Wires the activity's back button to onNavigationBack through a debouncing click listener and
 * removes that listener on unbind.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsUploadDetailActivity_ViewBinding implements Unbinder {
  private GoodsUploadDetailActivity target;

  private View navigationBackView;

  public GoodsUploadDetailActivity_ViewBinding(final GoodsUploadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
