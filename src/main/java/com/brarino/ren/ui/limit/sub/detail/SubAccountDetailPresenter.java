/*
 * Detail presenter contract: lifecycle hooks, the first load, the bill, add-limit and stop
 * actions, and bus events; stopAccount takes the password as typed.
 */
package com.brarino.ren.ui.limit.sub.detail;

import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SubAccountDetailPresenter extends LifecycleListener {

    void loadAccountDetail();

    void onBillClick();

    void onAddLimitClick();

    void stopAccount(String code);

    void onAccountEvent(SubAccountEvent event);
}
