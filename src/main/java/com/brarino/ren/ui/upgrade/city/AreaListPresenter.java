/*
 * Calls the fragment makes when the user picks a row at any level, plus the initial province load.
 */
package com.brarino.ren.ui.upgrade.city;

import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AreaListPresenter extends LifecycleListener {
    void onAreaSelected(Area area);

    void onCitySelected(Area area);

    void onProvinceSelected(Area area);

    void loadProvinces();
}
