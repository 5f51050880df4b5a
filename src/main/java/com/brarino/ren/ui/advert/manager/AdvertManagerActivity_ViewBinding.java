/*
 * Connects the activity's two buttons to its click methods and removes those links in unbind. A
 * view missing from the layout fails at bind time, and the error names the quoted method.
 */
package com.brarino.ren.ui.advert.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AdvertManagerActivity_ViewBinding implements Unbinder {
  private AdvertManagerActivity target;

  private View viewAdsUpload;

  private View viewNavigationBack;

  /**
   * Each listener calls straight into the activity. The debouncing base class ignores repeat taps
   * that arrive before the previous tap has been handled.
   */
  public AdvertManagerActivity_ViewBinding(final AdvertManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ads_manager_upload, "method 'clickAdsUpload'");
    viewAdsUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdsUpload();
      }
    });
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
    // A second unbind throws because target is already null. Removing the listeners stops the
    // views from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAdsUpload.setOnClickListener(null);
    viewAdsUpload = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
