/*
 * Attaches a debounced click listener to the back view that calls onClickBack, throwing if the
 * layout lacks that id. unbind removes the listener and drops the references, and it throws if
 * called twice.
 */
package com.brarino.ren.ui.user.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View backView;

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    backView = view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
