/*
 * View contract that receives its presenter through ValueCallback and renders one loaded analysis.
 */
package com.brarino.ren.ui.earnings.analysis;

import com.brarino.ren.data.bean.income.EarningsAnalysis;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface IncomeAnalysisView extends ValueCallback<IncomeAnalysisPresenter>{
    void showAnalysis(EarningsAnalysis value);
}
