/*
 * Finds the required back view in the activity's layout and routes its clicks to onNavigationBack
 * through a debouncing listener. unbind detaches that listener and drops both references, and it
 * can succeed only once.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainPayeeQRActivity_ViewBinding implements Unbinder {
  private ChainPayeeQRActivity target;

  private View viewNavigationBack;

  public ChainPayeeQRActivity_ViewBinding(final ChainPayeeQRActivity target, View source) {
    this.target = target;

    View view;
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
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
