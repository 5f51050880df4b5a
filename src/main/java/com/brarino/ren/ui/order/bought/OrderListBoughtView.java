/*
 * Callbacks the tab presenter drives: take the tab list, redraw after selection flags change, and
 * show the page at an index.
 */
package com.brarino.ren.ui.order.bought;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListBoughtView extends ValueCallback<OrderListBoughtPresenter> {

    void showTabs(List<ManagementTab> tabs);

    void refreshTabs();

    void selectTab(int position);

}
