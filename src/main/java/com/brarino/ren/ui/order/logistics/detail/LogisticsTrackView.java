/*
 * View contract the presenter drives: setPresenter, inherited from ValueCallback, attaches the
 * presenter, and the show methods push the track list, status label and carrier line.
 */
package com.brarino.ren.ui.order.logistics.detail;

import com.brarino.ren.data.bean.LogisticsTrack;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface LogisticsTrackView extends ValueCallback<LogisticsTrackPresenter> {
  void showTracks(List<LogisticsTrack> logisticsTracks);

  void showStatus(String status);

  void showLogisticsName(String logisticsName);
}
