/*
 * Binds ActivitySpikeRecordActivity to its layout. Three views are assigned to the activity's
 * fields, and the search-submit and back views get debounced click listeners that call
 * clickSearchSubmit and onNavigationBack. Any missing or wrongly typed id throws during
 * construction, and unbind may run only once.
 */
package com.brarino.ren.ui.activity.spike.list;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySpikeRecordActivity_ViewBinding implements Unbinder {
  private ActivitySpikeRecordActivity target;

  private View searchSubmitView;

  private View navigationBackView;

  public ActivitySpikeRecordActivity_ViewBinding(final ActivitySpikeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etActivitySpikeListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_activity_spike_list_search_value, "field 'etActivitySpikeListSearchValue'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_spike_list_search_submit, "method 'clickSearchSubmit'");
    searchSubmitView = view;
    // A double tap that arrives before the listener re-enables itself runs clickSearchSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySpikeRecordActivity target = this.target;
    // Nulling target first means a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.etActivitySpikeListSearchValue = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing each listener drops the view's hold on the activity it captured, before the view
    // reference itself is cleared.
    searchSubmitView.setOnClickListener(null);
    searchSubmitView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
