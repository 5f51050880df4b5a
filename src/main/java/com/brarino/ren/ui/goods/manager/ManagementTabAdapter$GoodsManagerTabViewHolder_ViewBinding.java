/*
 * Binds the tab row's name TextView and guide line View into the view holder's fields, and clears
 * them on unbind. Both lookups throw if their id is missing from the row layout, and the TextView
 * lookup also throws on a type mismatch; unbind throws on a second call. ManagementTabAdapter's
 * holder constructor triggers this through ButterKnife.bind.
 */
package com.brarino.ren.ui.goods.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarino.ren.R;

public class ManagementTabAdapter$GoodsManagerTabViewHolder_ViewBinding implements Unbinder {
  private ManagementTabAdapter.GoodsManagerTabViewHolder target;

  public ManagementTabAdapter$GoodsManagerTabViewHolder_ViewBinding(ManagementTabAdapter.GoodsManagerTabViewHolder target,
      View source) {
    this.target = target;

    target.tvManagementTabItemName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
    target.vManagementTabItemGuideLine = butterknife.internal.Utils.findRequiredView(source, R.id.v_management_tab_item_guide_line, "field 'vManagementTabItemGuideLine'");
  }

  @Override
  public void unbind() {
    ManagementTabAdapter.GoodsManagerTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagementTabItemName = null;
    target.vManagementTabItemGuideLine = null;
  }
}
