/*
 * Links the activity's back view to onNavigationBack and removes that link on unbind.
 */
package com.brarino.ren.ui.user.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UserModifyActivity_ViewBinding implements Unbinder {
  private UserModifyActivity target;

  private View navigationBackView;

  @UiThread
  public UserModifyActivity_ViewBinding(final UserModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the method name in the message if navigation_back is absent from the layout.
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
  @CallSuper
  public void unbind() {
    // unbind can run only once; a non-null target marks that it has not run yet.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing the listener drops its captured reference to the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
