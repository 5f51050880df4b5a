/*
 * Uses ButterKnife to bind the activity's search field and to route navigation_back clicks to
 * onNavigationBack. unbind() clears both the field and the click listener.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TimelineBindingActivity_ViewBinding implements Unbinder {
  private TimelineBindingActivity target;

  private View navigationBackView;

  public TimelineBindingActivity_ViewBinding(final TimelineBindingActivity target, View source) {
    this.target = target;

    View view;
    target.etTimelineBindingSearch = Utils.findRequiredViewAsType(source, R.id.et_timeline_binding_search, "field 'etTimelineBindingSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap calls finish() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    TimelineBindingActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etTimelineBindingSearch = null;

    // Removing the listener drops the click handler's reference to the activity, along with the
    // stored view.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
