/*
 * View side of the income summary: receives the presenter through onValue and shows the fetched
 * count.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import com.brarino.ren.data.bean.income.OrderIncomeCount;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface IncomeView extends ValueCallback<IncomePresenter> {

    void showIncomeCount(OrderIncomeCount count);
}
