/*
 * Binds the activity's back button to onNavigationBack through a debounced click listener; unbind
 * detaches that listener and drops the activity reference.
 */
package com.brarino.ren.ui.chain.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainShopAddActivity_ViewBinding implements Unbinder {
  private ChainShopAddActivity target;

  private View navigationBackView;

  public ChainShopAddActivity_ViewBinding(ChainShopAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks navigation_back, naming the method in the
    // message.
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
    ChainShopAddActivity target = this.target;
    // A second unbind call throws, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
