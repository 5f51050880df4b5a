/*
 * View contract for the agreement page: showAgreement receives HTML content to display.
 */
package com.brarino.ren.ui.login.agreement.app;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AppAgreementView extends ValueCallback<AppAgreementPresenter> {
    void showAgreement(String content);
}
