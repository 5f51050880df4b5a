/*
 * Assigns the fragment's refresh layout, recycler view and state layout from the root view and
 * nulls them again on unbind. Each id must exist and hold a view of the expected type. Because the
 * target is cleared first, a second unbind throws.
 */
package com.brarino.ren.ui.sns;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SnsTimelineFragment_ViewBinding implements Unbinder {
  private SnsTimelineFragment target;

  public SnsTimelineFragment_ViewBinding(SnsTimelineFragment target, View source) {
    this.target = target;

    // The description strings appear in the error raised when an id is missing or holds a view of
    // the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    SnsTimelineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
