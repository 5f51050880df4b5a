/*
 * Display and navigation calls that the station presenter makes on its screen; onValue, through
 * which the presenter registers itself, comes from ValueCallback. The status methods set the
 * message and button text, and the navigate methods open the next upgrade route.
 */
package com.brarino.ren.ui.upgrade;

import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UpgradeStep;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface UpgradeStationView extends ValueCallback<UpgradeStationPresenter> {

    void showPlanList(List<UpgradeStep> steps);

    void showToast(String msg);

    void showRejectReason(String rejectReason);

    void showRejected();

    void showIncomplete();

    void showReviewing();

    void showApproved();

    void closeActivity();

    void navigateToMemberChoose(UpgradeInfo cUpgrade, boolean flowUpgrade);

    void navigateToAgreement(UpgradeInfo cUpgrade, boolean flowUpgrade);

    void navigateToAuth(UpgradeInfo info);
}
