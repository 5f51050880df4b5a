/*
 * Finds the pending-list fragment's three required views by id and assigns them to its fields.
 * unbind clears those fields and the stored target.
 */
package com.brarino.ren.ui.alliance.manager.assets.fragment.uncomplete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceAssetsUncompleteFragment_ViewBinding implements Unbinder {
  private AllianceAssetsUncompleteFragment target;

  public AllianceAssetsUncompleteFragment_ViewBinding(
      AllianceAssetsUncompleteFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field when the view is missing or has the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAllianceAssetsUncompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_assets_uncomplete_count, "field 'tvAllianceAssetsUncompleteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AllianceAssetsUncompleteFragment target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvAllianceAssetsUncompleteCount = null;
  }
}
