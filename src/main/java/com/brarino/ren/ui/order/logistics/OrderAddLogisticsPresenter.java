/*
 * Actions the add-logistics fragment calls on its presenter, plus subscribe and unsubscribe
 * inherited from LifecycleListener.
 */
package com.brarino.ren.ui.order.logistics;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderAddLogisticsPresenter extends LifecycleListener{

    void openLogisticsChooser();

    void submit(boolean isSeller, boolean needLogistics, String number, String phoneNumber);

}
