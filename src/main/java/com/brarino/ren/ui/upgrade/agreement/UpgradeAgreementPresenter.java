/*
 * Actions the agreement fragment calls on its presenter, plus the lifecycle hooks inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.upgrade.agreement;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeAgreementPresenter extends LifecycleListener {
    void loadAgreement();

    void rejectAgreement();

    void acceptAgreement();
}
