/*
 * Callbacks the presenter uses to draw the rows, the comment and the submit state, and to open the
 * score or transfer screen; onValue delivers the presenter itself.
 */
package com.brarino.ren.ui.im.finance.detail;

import com.brarino.ren.data.bean.FinanceDetailItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface FinanceDetailView extends ValueCallback<FinanceDetailPresenter> {

    void showItems(List<FinanceDetailItem> items);

    void showComment(String comment);

    void setSubmitState(String orderScore);

    void navigateToScore(String orderId);

    void navigateToTransfer(String orderId);

}
