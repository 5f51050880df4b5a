/*
 * Looks up the tab row's name text and guide-line view by id for the view holder, and clears both
 * on unbind. A second unbind throws.
 */
package com.brarino.ren.ui.alliance.manager.compat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceCompatTabAdapter$AllianceCompatTabViewHolder_ViewBinding implements Unbinder {
  private AllianceCompatTabAdapter.AllianceCompatTabViewHolder target;

  public AllianceCompatTabAdapter$AllianceCompatTabViewHolder_ViewBinding(
      AllianceCompatTabAdapter.AllianceCompatTabViewHolder target, View source) {
    this.target = target;

    target.tvManagementTabItemName = Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
    // The guide line only needs the plain View type, so no typed lookup is used here.
    target.vManagementTabItemGuideLine = Utils.findRequiredView(source, R.id.v_management_tab_item_guide_line, "field 'vManagementTabItemGuideLine'");
  }

  @Override
  public void unbind() {
    AllianceCompatTabAdapter.AllianceCompatTabViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagementTabItemName = null;
    target.vManagementTabItemGuideLine = null;
  }
}
