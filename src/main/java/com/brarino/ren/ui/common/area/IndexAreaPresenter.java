/*
 * Presenter contract for the area picker: it loads areas or searches them by query.
 */
package com.brarino.ren.ui.common.area;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface IndexAreaPresenter extends LifecycleListener {
    void search(String query);

    void loadAreas();
}
