/*
 * Presenter for the state screen; it adds nothing to the lifecycle callbacks.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface WithdrawalStatePresenter extends LifecycleListener {
}
