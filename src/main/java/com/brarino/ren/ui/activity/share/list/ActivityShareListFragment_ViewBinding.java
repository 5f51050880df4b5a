/*
 * Finds the tab strip and pager in the fragment's inflated view and assigns them to tabLayout and
 * viewPager. unbind nulls both so the fragment keeps no view after its view is destroyed.
 */
package com.brarino.ren.ui.activity.share.list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.tab.SlidingTabLayout;

public class ActivityShareListFragment_ViewBinding implements Unbinder {
  private ActivityShareListFragment target;

  public ActivityShareListFragment_ViewBinding(ActivityShareListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_share_list_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_share_list_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityShareListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
