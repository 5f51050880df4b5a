/*
 * Looks up the fragment's tab list and pager in its root view and stores them in its fields.
 * unbind nulls those fields again.
 */
package com.brarino.ren.ui.advert.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AdvertManagerFragment_ViewBinding implements Unbinder {
  private AdvertManagerFragment target;

  public AdvertManagerFragment_ViewBinding(AdvertManagerFragment target, View source) {
    this.target = target;

    target.rvAdvertManagerTab = Utils.findRequiredViewAsType(source, R.id.rv_advert_manager_tab, "field 'rvAdvertManagerTab'", RecyclerView.class);
    target.vpAdvertManagerPager = Utils.findRequiredViewAsType(source, R.id.vp_advert_manager_pager, "field 'vpAdvertManagerPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target is reset. A second
    // unbind throws.
    AdvertManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdvertManagerTab = null;
    target.vpAdvertManagerPager = null;
  }
}
