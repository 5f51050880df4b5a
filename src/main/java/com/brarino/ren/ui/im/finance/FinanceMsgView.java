/*
 * Declares the finance list view. showMessages receives a page, whether it came from a refresh and
 * whether more pages exist. showError reports a failed load.
 */
package com.brarino.ren.ui.im.finance;

import com.brarino.ren.data.bean.FinanceMessage;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface FinanceMsgView extends ValueCallback<FinanceMsgPresenter> {
    void showMessages(boolean refresh, List<FinanceMessage> messages, boolean noMoreData);

    void showError();
}
