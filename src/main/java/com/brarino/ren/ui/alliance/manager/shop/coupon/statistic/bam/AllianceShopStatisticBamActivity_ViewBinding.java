/*
 * Connects the bam statistic activity to its inflated layout. The constructor finds the refresh
 * layout, recycler view and state layout by id, assigns them to the activity and routes back-view
 * clicks to onNavigationBack. unbind reverses all of this and throws if called a second time.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon.statistic.bam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceShopStatisticBamActivity_ViewBinding implements Unbinder {
  private AllianceShopStatisticBamActivity target;

  private View navigationBackView;

  public AllianceShopStatisticBamActivity_ViewBinding(
      final AllianceShopStatisticBamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another class, and the error names
    // the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
        SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source,
        R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // Clicks that closely follow one just handled are dropped by the debouncing listener, so
    // finish runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceShopStatisticBamActivity target = this.target;
    // target is nulled by the first call, so any later call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
