/*
 * Finds the refresh layout, the recycler view and the state layout in the fragment's view and
 * assigns them to its fields. unbind() sets them back to null. The fragment keeps the Unbinder
 * returned by ButterKnife.bind and calls unbind() in onDestroyView.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimelineBindingFragment_ViewBinding implements Unbinder {
  private TimelineBindingFragment target;

  public TimelineBindingFragment_ViewBinding(TimelineBindingFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    TimelineBindingFragment target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
