/*
 * Binds the activity's title TextView and sends debounced clicks on the back view to
 * onNavigationBack. Unbinding clears both and is allowed only once.
 */
package com.brarino.ren.ui.custom.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberSearchActivity_ViewBinding implements Unbinder {
  private MemberSearchActivity target;

  private View viewNavigationBack;

  public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails straight away if the layout lacks this view or it is not a TextView.
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TextView.class);
    // The back view has no field, so it is kept here only so that unbind can detach its listener.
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
    MemberSearchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTitle = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
