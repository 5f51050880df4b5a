/*
 * Contract that the commission fragment calls: load the commission, react to the withdrawal
 * button, and the inherited lifecycle subscribe and unsubscribe.
 */
package com.brarino.ren.ui.wallet.manager.commission;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 查看佣金
 */
interface WalletCommissionPresenter extends LifecycleListener {

    /**
     * 加载佣金
     */
    void loadCommission();

    void onWithdrawalClicked();
}
