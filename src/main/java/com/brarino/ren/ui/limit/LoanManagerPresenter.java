/*
 * Lists the actions that the loan-limit screen hands to its presenter, beyond the subscribe and
 * unsubscribe lifecycle calls.
 */
package com.brarino.ren.ui.limit;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface LoanManagerPresenter extends LifecycleListener {

    void submitActive();

    void loadData();

    void onBehaviourClicked();

    void onRepayClicked();
}
