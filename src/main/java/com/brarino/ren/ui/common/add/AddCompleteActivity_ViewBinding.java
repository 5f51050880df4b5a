/*
 * Wires AddCompleteActivity's views: it stores the message text view on the activity and attaches
 * debounced click listeners that call clickAgainUpload and onNavigationBack. The two clicked views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.brarino.ren.ui.common.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddCompleteActivity_ViewBinding implements Unbinder {
  private AddCompleteActivity target;

  private View againButton;

  private View backButton;

  public AddCompleteActivity_ViewBinding(final AddCompleteActivity target, View source) {
    this.target = target;

    target.tvAddComplete = Utils.findRequiredViewAsType(source, R.id.tv_add_complete, "field 'tvAddComplete'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so the layout must
    // contain both clickable ids.
    view = Utils.findRequiredView(source, R.id.tv_add_complete_again, "method 'clickAgainUpload'");
    againButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAgainUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddComplete = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the released activity.
    againButton.setOnClickListener(null);
    againButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
