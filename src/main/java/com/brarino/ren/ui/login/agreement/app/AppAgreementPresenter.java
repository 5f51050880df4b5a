/*
 * Presenter contract for the agreement page: loadAgreement fetches and shows it.
 */
package com.brarino.ren.ui.login.agreement.app;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AppAgreementPresenter extends LifecycleListener {
    void loadAgreement();
}
