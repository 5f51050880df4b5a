/*
 * Presenter contract that loads an earnings analysis for a date-range map.
 */
package com.brarino.ren.ui.earnings.analysis;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import java.util.Map;

public interface IncomeAnalysisPresenter extends LifecycleListener{
    void loadAnalysis(Map<String, String> date);
}
