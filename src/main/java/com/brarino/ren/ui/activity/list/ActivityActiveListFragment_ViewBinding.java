/*
 * Binds the list fragment's single RecyclerView field to the required rv_activity_active_list view
 * and clears it on unbind. The fragment keeps the returned Unbinder and calls unbind in onDestroy.
 */
package com.brarino.ren.ui.activity.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityActiveListFragment_ViewBinding implements Unbinder {
  private ActivityActiveListFragment target;

  public ActivityActiveListFragment_ViewBinding(ActivityActiveListFragment target, View source) {
    this.target = target;

    target.rvActivityActiveList = Utils.findRequiredViewAsType(source, R.id.rv_activity_active_list, "field 'rvActivityActiveList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityActiveListFragment target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityActiveList = null;
  }
}
