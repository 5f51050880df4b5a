/*
 * Sets MainTabActivity's bottomNavigation field from the required view index_tab_navigation, and
 * unbind sets it back to null; calling unbind a second time throws.
 */
package com.brarino.ren.ui.main.normal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.BottomNavigation;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a BottomNavigation.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.index_tab_navigation, "field 'bottomNavigation'", BottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // Seeing a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
  }
}
