/*
 * Fills the fragment's tab strip and pager fields from the inflated view and nulls them on unbind.
 * A missing view or a wrong type fails the bind with a message naming the field, and a second
 * unbind throws.
 */
package com.brarino.ren.ui.flow.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.tab.SlidingTabLayout;

public class FlowOrderManagerFragment_ViewBinding implements Unbinder {
  private FlowOrderManagerFragment target;

  public FlowOrderManagerFragment_ViewBinding(FlowOrderManagerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_flow_order_manager_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_flow_order_manager_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable so its fields can be cleared after target is
    // nulled.
    FlowOrderManagerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
