/*
 * View side of the area picker: it receives its presenter through onValue and displays each loaded
 * list of areas.
 */
package com.brarino.ren.ui.common.area;

import com.brarino.ren.data.bean.global.IndexAreaItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface IndexAreaView extends ValueCallback<IndexAreaPresenter> {
    void showAreas(List<IndexAreaItem> items);
}
