package com.brarino.ren.ui.timeline.add.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, the list and the state layout from the fragment view.
 */
public class TimelineBindingFragment_ViewBinding implements Unbinder {
  private TimelineBindingFragment target;

  public TimelineBindingFragment_ViewBinding(TimelineBindingFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = c_2.d(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = c_2.d(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = c_2.d(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  /**
   * Drops the three view references. A second call throws IllegalStateException.
   */
  @Override
  public void a() {
    TimelineBindingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
