/*
 * Connects the back-button view to the activity's onNavigationBack handler and detaches it again
 * on unbind.
 */
package com.brarino.ren.ui.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View navigationBackView;

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no navigation_back view, so the activity's
    // layout must contain it.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
