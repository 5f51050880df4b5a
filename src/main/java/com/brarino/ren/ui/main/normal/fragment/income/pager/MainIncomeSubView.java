/*
 * Callbacks the income page presenter uses to show the flattened order list and to switch
 * load-more's no-more-data state.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import com.brarino.ren.data.bean.income.IncomeOrderType;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MainIncomeSubView extends ValueCallback<MainIncomeSubPresenter> {

    void setNoMoreData(boolean noMoreData);

    void showOrderList(boolean refresh, List<IncomeOrderType> items);

}
