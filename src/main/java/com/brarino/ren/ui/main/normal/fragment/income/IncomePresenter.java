/*
 * Presenter contract for loading today's income summary, plus lifecycle callbacks.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface IncomePresenter extends LifecycleListener {
    void loadIncomeSummary();
}
