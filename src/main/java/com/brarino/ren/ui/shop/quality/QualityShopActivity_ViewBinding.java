/*
 * Connects the back and search views of the activity's layout to its two handlers; unbind detaches
 * both listeners and drops every reference.
 */
package com.brarino.ren.ui.shop.quality;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class QualityShopActivity_ViewBinding implements Unbinder {
  private QualityShopActivity target;

  private View navigationBackView;

  private View navigationSearchView;

  public QualityShopActivity_ViewBinding(final QualityShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, putting the description text in the
    // message, so a missing view fails at bind time instead of on tap.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener lets one click through and drops others in the same frame, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_search, "method 'onNavigationSearch'");
    navigationSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    navigationSearchView.setOnClickListener(null);
    navigationSearchView = null;
  }
}
