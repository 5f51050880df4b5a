/*
 * Connects the activity's back button to onNavigationBack when bound and disconnects it on unbind.
 * The view is kept only so its listener can be removed.
 */
package com.brarino.ren.ui.alliance.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceManagerActivity_ViewBinding implements Unbinder {
  private AllianceManagerActivity target;

  private View navigationBackView;

  public AllianceManagerActivity_ViewBinding(AllianceManagerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no navigation_back view, naming the bound method in the message.
    navigationBackView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
