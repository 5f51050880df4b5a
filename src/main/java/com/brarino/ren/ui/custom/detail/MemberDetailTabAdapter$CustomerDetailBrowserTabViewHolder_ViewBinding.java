/*
 * Binds the tab row's name text and underline view for the tab adapter's view holder. The holder's
 * constructor creates this binding over the inflated item view. Both lookups are required, so an
 * item layout missing either id throws. There is no click wiring here, because the adapter sets
 * each row's click listener itself. `unbind` clears the two fields once and throws if called
 * again.
 */
package com.brarino.ren.ui.custom.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberDetailTabAdapter$CustomerDetailBrowserTabViewHolder_ViewBinding implements Unbinder {
  private MemberDetailTabAdapter.CustomerDetailBrowserTabViewHolder target;

  public MemberDetailTabAdapter$CustomerDetailBrowserTabViewHolder_ViewBinding(MemberDetailTabAdapter.CustomerDetailBrowserTabViewHolder target,
      View source) {
    this.target = target;

    // The name text gets its selected state and fake bold from the tab's select flag in the
    // adapter.
    target.tvManagementTabItemName = Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
    target.vManagementTabItemGuideLine = Utils.findRequiredView(source, R.id.v_management_tab_item_guide_line, "field 'vManagementTabItemGuideLine'");
  }

  @Override
  public void unbind() {
    MemberDetailTabAdapter.CustomerDetailBrowserTabViewHolder target = this.target;
    // A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagementTabItemName = null;
    target.vManagementTabItemGuideLine = null;
  }
}
