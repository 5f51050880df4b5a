/*
 * Lists what the presenter can ask of the record screen: show or append a page of records, report
 * an error, show a rejection reason, or open the margin or recharge page.
 */
package com.brarino.ren.ui.limit.loan.record;

import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import org.jetbrains.annotations.NotNull;

import java.util.List;

interface LoanRecordView extends ValueCallback<LoanRecordPresenter> {

    void showRecords(boolean reset, @NotNull List<LoanRecordItem> records);

    void showRejectReason(@NotNull String reason);

    void openMarginPage();

    void showError();

    void openRecharge(@NotNull String loanId, @NotNull String loanMoney);
}
