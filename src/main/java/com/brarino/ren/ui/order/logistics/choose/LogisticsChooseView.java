/*
 * Receives the presenter through ValueCallback and displays either a logistics list or an error
 * message.
 */
package com.brarino.ren.ui.order.logistics.choose;

import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface LogisticsChooseView extends ValueCallback<LogisticsChoosePresenter> {
    void showLogistics(List<LogisticsItem> allArea);

    void showError(String string);
}
