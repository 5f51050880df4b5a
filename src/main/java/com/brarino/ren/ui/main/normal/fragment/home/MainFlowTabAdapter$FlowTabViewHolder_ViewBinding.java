package com.brarino.ren.ui.main.normal.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Binds the holder's tab label and nulls it again in unbind(). A second unbind() throws because holder is
 * already null by then.
 */
public class MainFlowTabAdapter$FlowTabViewHolder_ViewBinding implements Unbinder {
  private MainFlowTabAdapter.FlowTabViewHolder holder;

  public MainFlowTabAdapter$FlowTabViewHolder_ViewBinding(MainFlowTabAdapter.FlowTabViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvManagementTabItemName = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'tvManagementTabItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFlowTabAdapter.FlowTabViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvManagementTabItemName = null;
  }
}
