/*
 * Connects the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and removes that listener again on unbind.
 */
package com.brarino.ren.ui.sns.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopTimelineActivity_ViewBinding implements Unbinder {
    private ShopTimelineActivity target;
    private View sourceView;

    public ShopTimelineActivity_ViewBinding(final ShopTimelineActivity target, View source) {
        this.target = target;
      // findRequiredView throws if the view is missing from the layout, and the description string
      // names the bound method in that error.
      this.sourceView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
      this.sourceView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNavigationBack();
        }
      });
    }

    @Override
    public void unbind() {
      // target is set to null on the first unbind, so a second call throws.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
        this.sourceView.setOnClickListener(null);
        this.sourceView = null;
      }
    }
}
