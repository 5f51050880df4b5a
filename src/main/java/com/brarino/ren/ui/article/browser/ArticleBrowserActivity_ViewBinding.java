/*
 * Finds the navigation_back view in the activity's layout and sends its debounced clicks to
 * onNavigationBack; unbind removes that listener and drops both references.
 */
package com.brarino.ren.ui.article.browser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ArticleBrowserActivity_ViewBinding implements Unbinder {
  private ArticleBrowserActivity target;

  private View navigationBackView;

  public ArticleBrowserActivity_ViewBinding(final ArticleBrowserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view; the description string names the bound
    // method in that error.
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
    ArticleBrowserActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
