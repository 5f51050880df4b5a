/*
 * View contract the report presenter drives: load a URL and share the report.
 */
package com.brarino.ren.ui.user.report;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface YearlyReportView extends ValueCallback<YearlyReportPresenter> {

    void shareReport();

    void showUrl(String url);
}
