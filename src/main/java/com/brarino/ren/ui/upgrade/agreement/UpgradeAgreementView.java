/*
 * Operations the presenter performs on its screen, plus onValue from ValueCallback, through which
 * the screen receives its presenter.
 */
package com.brarino.ren.ui.upgrade.agreement;

import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface UpgradeAgreementView extends ValueCallback<UpgradeAgreementPresenter> {
    void showAgreement(String html);

    void goToCustomUpgrade(UpgradeInfo upgradeInfo, boolean flowUpgrade);

    void closeView();

    void showAgreementDialog(String content);
}
