/*
 * Sets FlowShopCategoryFragment's recyclerView field from the inflated layout and fails at bind
 * time if that view is missing or has the wrong type; unbind sets the field back to null.
 */
package com.brarino.ren.ui.flow.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopCategoryFragment_ViewBinding implements Unbinder {
  private FlowShopCategoryFragment target;

  public FlowShopCategoryFragment_ViewBinding(FlowShopCategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowShopCategoryFragment target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
