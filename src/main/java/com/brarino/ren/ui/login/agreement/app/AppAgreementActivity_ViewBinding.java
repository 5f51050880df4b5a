/*
 * Connects the agreement activity's navigation_back view to onNavigationBack with a debouncing
 * click listener and detaches it on unbind. Construction throws if the layout lacks that view.
 */
package com.brarino.ren.ui.login.agreement.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AppAgreementActivity_ViewBinding implements Unbinder {
  private AppAgreementActivity target;

  private View view;

  public AppAgreementActivity_ViewBinding(final AppAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target on the first unbind makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
