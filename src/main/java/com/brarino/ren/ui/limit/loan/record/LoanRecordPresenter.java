/*
 * Declares what the loan record view may ask of its presenter: loading a page of records and
 * handling a tapped record.
 */
package com.brarino.ren.ui.limit.loan.record;

import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

import org.jetbrains.annotations.NotNull;

interface LoanRecordPresenter extends LifecycleListener {

    void loadRecords(boolean reset);

    void onItemClicked(@NotNull LoanRecordItem item);
}
