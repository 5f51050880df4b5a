/*
 * Connects the activity's back and add views to its click handlers, and detaches them again on
 * unbind.
 */
package com.brarino.ren.ui.chain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainManagerActivity_ViewBinding implements Unbinder {
  private ChainManagerActivity target;

  private View navigationAddView, navigationBackView;

  public ChainManagerActivity_ViewBinding(ChainManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id. The
    // debouncing listener ignores rapid repeated taps, so a double tap on add navigates once.
    view = Utils.findRequiredView(source, R.id.navigation_add, "method 'onNavigationAdd'");
    navigationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. Clearing the listeners lets the views drop the activity that the
    // anonymous listeners hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationAddView.setOnClickListener(null);
    navigationAddView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
