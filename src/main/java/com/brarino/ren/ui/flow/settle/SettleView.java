/*
 * Receives the presenter via onValue and shows the fetched status, a load error or the rejected
 * state.
 */
package com.brarino.ren.ui.flow.settle;

import com.brarino.ren.data.bean.flow.SettleStatus;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SettleView extends ValueCallback<SettleSelectPresenter> {

    void showError(Throwable throwable);

    void showStatus(SettleStatus status);

    void showRejected();
}
