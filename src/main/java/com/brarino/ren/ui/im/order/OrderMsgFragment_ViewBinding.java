package com.brarino.ren.ui.im.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives the fragment its refresh layout, list and state layout from the fragment's inflated
 * layout.
 */
public class OrderMsgFragment_ViewBinding implements Unbinder {
  private OrderMsgFragment target;

  public OrderMsgFragment_ViewBinding(OrderMsgFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails at bind
    // time. onCreateView runs this binding before setupViews, so the fields are set before they
    // are used.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderMsgFragment target = this.target;
    // A second unbind throws, since this.target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the three fields are null until the next onCreateView binds again.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
