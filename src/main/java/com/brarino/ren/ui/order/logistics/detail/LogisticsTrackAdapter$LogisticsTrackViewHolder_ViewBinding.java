/*
 * ButterKnife binding for the track list row holder. The constructor looks up the row's date and
 * time text views, its upper and lower timeline segments and its description text, and assigns
 * them to the holder's fields; unbind sets the same five fields back to null.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsTrackAdapter$LogisticsTrackViewHolder_ViewBinding implements Unbinder {
  private LogisticsTrackAdapter.LogisticsTrackViewHolder target;

  public LogisticsTrackAdapter$LogisticsTrackViewHolder_ViewBinding(
      LogisticsTrackAdapter.LogisticsTrackViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids fails at bind time, and
    // the quoted field name appears in the error.
    target.tvLogisticsTrackItemDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_track_item_date, "field 'tvLogisticsTrackItemDate'", TextView.class);
    target.tvLogisticsTrackItemTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_track_item_time, "field 'tvLogisticsTrackItemTime'", TextView.class);
    target.vLogisticsTrackItemTimeLineTop = Utils.findRequiredView(source, R.id.v_logistics_track_item_time_line_top, "field 'vLogisticsTrackItemTimeLineTop'");
    target.vLogisticsTrackItemTimeLineBottom = Utils.findRequiredView(source, R.id.v_logistics_track_item_time_line_bottom, "field 'vLogisticsTrackItemTimeLineBottom'");
    target.tvLogisticsTrackItem = Utils.findRequiredViewAsType(source, R.id.tv_logistics_track_item, "field 'tvLogisticsTrackItem'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsTrackAdapter.LogisticsTrackViewHolder target = this.target;
    // Guards against unbinding twice; the local copy keeps the holder reachable after this.target
    // is cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvLogisticsTrackItemDate = null;
    target.tvLogisticsTrackItemTime = null;
    target.vLogisticsTrackItemTimeLineTop = null;
    target.vLogisticsTrackItemTimeLineBottom = null;
    target.tvLogisticsTrackItem = null;
  }
}
