/*
 * Presenter contract for the wallet tabs: build them once, handle tab taps.
 */
package com.brarino.ren.ui.wallet.manager;

import com.brarino.ren.internal.base.mvp.BasePresenter;

interface WalletTabPresenter extends BasePresenter {
    void init();

    void onTabClicked(int position);
}
