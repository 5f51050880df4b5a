/*
 * Operations the presenter uses to fill the three lists and to end the screen with the final
 * selection.
 */
package com.brarino.ren.ui.upgrade.city;

import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface AreaListView extends ValueCallback<AreaListPresenter> {

    void showAreas(List<Area> areas);

    void showCities(List<Area> areas);

    void showProvinces(List<Area> areas);

    void returnSelection(Area province, Area city, Area area);
}
