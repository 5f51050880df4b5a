/*
 * Looks up the three RecyclerViews in the fragment's inflated view and stores them in its fields,
 * then clears them again on unbind.
 */
package com.brarino.ren.ui.upgrade.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AreaListFragment_ViewBinding implements Unbinder {
  private AreaListFragment target;

  public AreaListFragment_ViewBinding(AreaListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a RecyclerView.
    target.mProvinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_area_list_province, "field 'mProvinceRecyclerView'", RecyclerView.class);
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_area_list_city, "field 'mCityRecyclerView'", RecyclerView.class);
    target.mAreaRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_area_list_area, "field 'mAreaRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The binding's own reference is cleared before the views, so a second unbind throws instead
    // of running again.
    AreaListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mProvinceRecyclerView = null;
    target.mCityRecyclerView = null;
    target.mAreaRecyclerView = null;
  }
}
