/*
 * Contract for the privacy screen's logic: fetch the policy, plus the lifecycle callbacks.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface PrivacyAgreementPresenter extends LifecycleListener {

    /**
     * 获取隐私政策
     */
    void loadPolicy();
}
