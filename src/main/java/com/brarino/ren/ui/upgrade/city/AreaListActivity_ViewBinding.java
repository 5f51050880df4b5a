/*
 * Connects the back button in the activity layout to onClickBack, and undoes that link on unbind.
 */
package com.brarino.ren.ui.upgrade.city;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  private View backView;

  public AreaListActivity_ViewBinding(AreaListActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no navigation_back view; the text names this binding in that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listener drops its reference to the activity, which it captured from the
    // constructor argument.
    backView.setOnClickListener(null);
    backView = null;
  }
}
