/*
 * Binds the tab row's name text and guide line into the view holder's fields and fails if either
 * id is missing. unbind nulls both fields again, and calling it twice throws.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarino.ren.R;

public class MyCashListTabAdapter$OrderListBoughtTabViewHolder_ViewBinding implements Unbinder {
  private MyCashListTabAdapter.OrderListBoughtTabViewHolder target;

  public MyCashListTabAdapter$OrderListBoughtTabViewHolder_ViewBinding(
      MyCashListTabAdapter.OrderListBoughtTabViewHolder target, View source) {
    this.target = target;

    target.tvManagementTabItemName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
    // The guide line is taken as a plain View because only its selected state is set.
    target.vManagementTabItemGuideLine = butterknife.internal.Utils.findRequiredView(source, R.id.v_management_tab_item_guide_line, "field 'vManagementTabItemGuideLine'");
  }

  @Override
  public void unbind() {
    MyCashListTabAdapter.OrderListBoughtTabViewHolder target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagementTabItemName = null;
    target.vManagementTabItemGuideLine = null;
  }
}
