/*
 * Fills SubAccountListFragment's three view fields from the inflated layout. It throws, naming the
 * field, if an id is missing or the view has the wrong type. unbind nulls those fields so the
 * fragment keeps no views after its view is destroyed, and a second call throws.
 */
package com.brarino.ren.ui.limit.sub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubAccountListFragment_ViewBinding implements Unbinder {
  private SubAccountListFragment target;

  public SubAccountListFragment_ViewBinding(SubAccountListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the fields are still cleared
    // through the local.
    SubAccountListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
    target.stateLayout = null;
  }
}
