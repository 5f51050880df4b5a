/*
 * Wires the back button in GoodsModifyActivity's layout to onNavigationBack through a debouncing
 * click listener. unbind detaches that listener and throws IllegalStateException if it is called a
 * second time.
 */
package com.brarino.ren.ui.goods.upload.modify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsModifyActivity_ViewBinding implements Unbinder {
  private GoodsModifyActivity target;

  private View navigationBackView;

  public GoodsModifyActivity_ViewBinding(final GoodsModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if navigation_back is not found under source.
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
    GoodsModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
