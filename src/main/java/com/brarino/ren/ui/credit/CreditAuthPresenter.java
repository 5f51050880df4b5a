/*
 * Actions the status fragment forwards to its presenter, plus inherited lifecycle callbacks.
 */
package com.brarino.ren.ui.credit;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CreditAuthPresenter extends LifecycleListener {
    void onPersonAuthStateClicked();

    void onShopAuthStateClicked();

    void loadAuthInfo();
}
