/*
 * Binds FlowBackManagerFragment to its inflated view. The constructor assigns the RecyclerView and
 * SmartRefreshLayout fields by id with type checks and hooks btn_flow_back_manager_hold to
 * onFlowBackHoldClicked through a debouncing listener. unbind reverses all three, so the fragment
 * holds no views after onDestroyView.
 */
package com.brarino.ren.ui.conker.flowback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlowBackManagerFragment_ViewBinding implements Unbinder {
  private FlowBackManagerFragment target;

  private View source;

  public FlowBackManagerFragment_ViewBinding(final FlowBackManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the expected class, so a mismatched layout fails at bind time and not
    // later.
    target.rvConkerFlowBackList = Utils.findRequiredViewAsType(source, R.id.rv_conker_flow_back_list, "field 'rvConkerFlowBackList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_flow_back_manager_hold, "method 'onFlowBackHoldClicked'");
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowBackHoldClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared afterwards.
    FlowBackManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConkerFlowBackList = null;
    target.smartRefreshLayout = null;

    source.setOnClickListener(null);
    source = null;
  }
}
