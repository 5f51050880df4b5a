/*
 * View callbacks driven by the tab presenter: receive the tab list, redraw the strip after
 * selection changes, and switch the pager page.
 */
package com.brarino.ren.ui.order.sell;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListSellView extends ValueCallback<OrderListSellPresenter> {
    void showTabs(List<ManagementTab> list);

    void refreshTabs();

    void setCurrentTab(int position);
}
