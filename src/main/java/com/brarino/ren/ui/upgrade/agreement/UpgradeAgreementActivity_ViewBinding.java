/*
 * Binds the activity's navigation_back view to onNavigationBack and removes that click listener
 * again on unbind.
 */
package com.brarino.ren.ui.upgrade.agreement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeAgreementActivity_ViewBinding implements Unbinder {
  private UpgradeAgreementActivity target;

  private View navigationBackView;

  public UpgradeAgreementActivity_ViewBinding(final UpgradeAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view, naming the bound method in the message.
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
    UpgradeAgreementActivity target = this.target;
    // A second unbind fails fast instead of touching the already released view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
