/*
 * ButterKnife binding for the tracking fragment: it assigns the carrier name text, the status text
 * and the track RecyclerView from the inflated view to the fragment's fields, and unbind clears
 * them again.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsTrackFragment_ViewBinding implements Unbinder {
  private LogisticsTrackFragment target;

  public LogisticsTrackFragment_ViewBinding(LogisticsTrackFragment target, View source) {
    this.target = target;

    // These lookups are required, so a layout without one of these ids fails at bind time instead
    // of leaving a field null.
    target.tvLogisticsTrackLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_track_logistics_name, "field 'tvLogisticsTrackLogisticsName'", TextView.class);
    target.tvLogisticsTrackLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_track_logistics_status, "field 'tvLogisticsTrackLogisticsStatus'", TextView.class);
    target.rvLogisticsTrackPathList = Utils.findRequiredViewAsType(source, R.id.rv_logistics_track_path_list, "field 'rvLogisticsTrackPathList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsTrackFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields stops the fragment from holding destroyed views; the fragment calls
    // unbind from onDestroyView.
    target.tvLogisticsTrackLogisticsName = null;
    target.tvLogisticsTrackLogisticsStatus = null;
    target.rvLogisticsTrackPathList = null;
  }
}
