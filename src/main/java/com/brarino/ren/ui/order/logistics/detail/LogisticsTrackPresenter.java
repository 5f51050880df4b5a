/*
 * Presenter contract for the tracking screen, adding loadTrack to LifecycleListener's subscribe
 * and unsubscribe.
 */
package com.brarino.ren.ui.order.logistics.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface LogisticsTrackPresenter extends LifecycleListener {
  void loadTrack();
}
