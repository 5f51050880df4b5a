/*
 * User actions and data requests that the station fragment forwards, plus the lifecycle hooks of
 * LifecycleListener.
 */
package com.brarino.ren.ui.upgrade;

import com.brarino.ren.data.event.UpgradePlanChangedEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeStationPresenter extends LifecycleListener {
    void onStatusMsgClick();

    void onPlanChanged(UpgradePlanChangedEvent event);

    void onSubmitClick();

    void loadUpgradeInfo();
}
