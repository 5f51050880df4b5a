/*
 * Presenter contract for the withdrawal-result screen. It declares nothing of its own and takes
 * onPause2 and onResume2 from LifecycleListener.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CashWithdrawalStatePresenter extends LifecycleListener {
}
