/*
 * Callbacks the presenter uses to push results to the screen. The refresh flag tells which
 * animation to end, and onValue from ValueCallback hands over the presenter.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

import com.brarino.ren.data.bean.customer.IncomeCustomCount;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface CustomDataView extends ValueCallback<CustomDataPresenter> {

    void showTrendsPage(boolean refresh, PageWrapper<IncomeCustomTrendsItem> pageWrapper);

    void finishRefreshing(boolean refresh);

    void showCustomCount(IncomeCustomCount customCount);

}
