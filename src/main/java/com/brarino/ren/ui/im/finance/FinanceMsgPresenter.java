/*
 * Declares the finance list presenter: loadMessages(true) starts a refresh, and false starts a
 * load-more.
 */
package com.brarino.ren.ui.im.finance;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface FinanceMsgPresenter extends LifecycleListener {
    void loadMessages(boolean refresh);
}
