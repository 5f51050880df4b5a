/*
 * What the cash view must offer: display a balance wrapper, and receive its presenter through
 * ValueCallback.
 */
package com.brarino.ren.ui.user.cash;

import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CashReceiptsView extends ValueCallback<CashReceiptsPresenter> {
    void showCashInfo(GetCashWrapper result);
}
