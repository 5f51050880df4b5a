/*
 * ButterKnife binding for SettleContactUploadActivity. The constructor requires a navigation_back
 * view and forwards its debounced clicks to onNavigationBack; unbind removes the listener and
 * drops both references.
 */
package com.brarino.ren.ui.flow.settle.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleContactUploadActivity_ViewBinding implements Unbinder {
  private SettleContactUploadActivity target;

  private View viewNavigationBack;

  public SettleContactUploadActivity_ViewBinding(final SettleContactUploadActivity target,
      View source) {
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
    // Clearing target first makes a second unbind throw instead of running again; removing the
    // listener stops clicks from reaching the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
