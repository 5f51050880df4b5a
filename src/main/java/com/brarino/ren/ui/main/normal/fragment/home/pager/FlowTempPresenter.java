/*
 * Presenter contract for a paged item list: load the next page, or reload from the first.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface FlowTempPresenter extends LifecycleListener {

    void loadPage(boolean isRefresh);

    void refresh();
}
