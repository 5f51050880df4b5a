/*
 * Connects the activity's back view to onNavigationBack and removes that link on unbind; the
 * stored view is what lets unbind remove the listener.
 */
package com.brarino.ren.ui.user.help.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class HelpSearchActivity_ViewBinding implements Unbinder {
  private HelpSearchActivity target;

  private View navigationBackView;

  @UiThread
  public HelpSearchActivity_ViewBinding(final HelpSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the method name in the message if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener filters repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is rejected, since the references were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
