/*
 * Binds the activity's back button to onNavigationBack through a debouncing click listener; unbind
 * removes that listener and drops the references.
 */
package com.brarino.ren.ui.advert.modify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AdvertModifyActivity_ViewBinding implements Unbinder {
  private AdvertModifyActivity target;

  private View viewNavigationBack;

  public AdvertModifyActivity_ViewBinding(final AdvertModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no navigation_back view, naming the bound method
    // in its message.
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
    // Unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
