/*
 * Contract the privacy fragment fulfils: receive its presenter through onValue and render the
 * policy HTML.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface PrivacyAgreementView extends ValueCallback<PrivacyAgreementPresenter> {

    /**
     * 展示隐私政策
     */
    void showContent(String content);
}
