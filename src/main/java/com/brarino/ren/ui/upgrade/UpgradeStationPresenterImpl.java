/*
 * Decides the upgrade station's state from the server's UpgradeInfo. loadUpgradeInfo fetches the
 * record for the current user, stores it and sets the status display through applyUpgradeInfo,
 * then turns it into the step list for the view through buildSteps. Button and message clicks read
 * the stored record to pick a navigation or a dialog, and do nothing until a load has delivered
 * one. Every decision is split by the flow flag, which selects the flow fee status instead of the
 * base fee status; onPause2 must run before loading.
 */
package com.brarino.ren.ui.upgrade;

import android.text.TextUtils;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UpgradeStep;
import com.brarino.ren.data.event.UpgradePlanChangedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpgradeStationPresenterImpl implements UpgradeStationPresenter {

    private UpgradeStationView view;

    /**
     * Picks which fee status, flow or base, is checked in every decision below.
     */
    private boolean flow;
    /**
     * Null until the first successful load; the click handlers return early while it is null.
     */
    private UpgradeInfo info;

    private CompositeDisposable disposables;

    /**
     * Reused across loads: buildSteps clears and refills this same list.
     */
    private List<UpgradeStep> steps;

    UpgradeStationPresenterImpl(UpgradeStationView view, boolean flowStar) {
        this.view = view;
        this.flow = flowStar;
        // Hands itself to the view, which keeps it and calls back into it.
        view.onValue(this);
    }

    /**
     * True only when authCom exists and has a non-empty business license path.
     */
    private boolean hasBusinessLicense(UpgradeInfo cUpgrade) {
        if (cUpgrade.getAuthCom() == null) {
            return false;
        } else {
            return StringUtils.isNotEmpty(cUpgrade.getAuthCom().getBusinessLicensePathOfCompany());
        }
    }

    /**
     * Produces five steps: the fee step (flow or base, done when its status is 1), two steps both
     * done when a shop category name exists, and two both done when a business license exists.
     * Example: flow true, flowFeeStatus 1, a category name set and authCom null gives done, done,
     * done, not done, not done.
     */
    private List<UpgradeStep> buildSteps(UpgradeInfo cUpgrade) {
        steps.clear();
        if (flow) {
            steps.add(new UpgradeStep("引流开通费",cUpgrade.getFlowFeeStatus()==1));
        } else {
            steps.add(new UpgradeStep("会员开通费",cUpgrade.getBaseFeeStatus()==1));
        }
        boolean shopCategoryNameExists = !TextUtils.isEmpty(cUpgrade.getShopCategoryName());
        steps.add(new UpgradeStep("商家名称", shopCategoryNameExists));
        steps.add(new UpgradeStep("商家分类", shopCategoryNameExists));
        boolean businessLicenseExists = cUpgrade.getAuthCom() != null
                && !TextUtils.isEmpty(cUpgrade.getAuthCom().getBusinessLicensePathOfCompany());
        steps.add(new UpgradeStep("营业执照", businessLicenseExists));
        steps.add(new UpgradeStep("公司名称", businessLicenseExists));
        return steps;
    }

    /**
     * Maps the status string to one display state; a status outside 0 to 4 leaves the display
     * untouched. Example: status 3, flow false, baseFeeStatus 1 and a license path shows
     * reviewing, while the same record without a license shows incomplete.
     */
    private void applyUpgradeInfo(UpgradeInfo info) {
        this.info = info;
        switch (info.getStatus()) {
            case "0":
                view.showIncomplete();
                break;
            // An approved record still reads as incomplete while the selected fee status is 0.
            case "1"://通过审核
                if (flow) {
                    if (info.getFlowFeeStatus() == 0) {
                        view.showIncomplete();
                    } else {
                        view.showApproved();
                    }
                } else {
                    if (info.getBaseFeeStatus() == 0) {
                        view.showIncomplete();
                    } else {
                        view.showApproved();
                    }
                }
                break;
            case "2"://不通过
                view.showRejected();
                break;
            case "3":
            case "4":
                if (flow) {
                    if (info.getFlowFeeStatus() == 1 && hasBusinessLicense(info)) {
                        view.showReviewing();
                    } else {
                        view.showIncomplete();
                    }
                } else {
                    if (info.getBaseFeeStatus() == 1 && hasBusinessLicense(info)) {
                        view.showReviewing();
                    } else {
                        view.showIncomplete();
                    }
                }
                break;
        }
    }

    @Override
    public void onStatusMsgClick() {
        if (info == null) {
            return;
        }
        if ("2".equals(info.getStatus())) {//不通过
            view.showRejectReason(info.getFailReason());
        }
    }

    @Override
    public void onSubmitClick() {
        if (info == null) {
            return;
        }
        switch (info.getStatus()) {
            case "0":
                view.navigateToAgreement(info, flow);
                break;
            case "1"://通过审核
                if(flow){
                    if (info.getFlowFeeStatus() == 0) {
                        view.navigateToMemberChoose(info, flow);
                    } else {
                        view.closeActivity();
                    }
                }else{
                    if (info.getBaseFeeStatus() == 0) {
                        view.navigateToMemberChoose(info, flow);
                    } else {
                        view.closeActivity();
                    }
                }
                break;
            case "2"://不通过
                view.navigateToAgreement(info, flow);
                break;
            case "3":
            case "4":
                if (flow) {
                    if (info.getFlowFeeStatus() == 0) {
                        view.navigateToMemberChoose(info, flow);
                    } else {
                        boolean bl = hasBusinessLicense(info);
                        if (bl) {
                            view.closeActivity();
                        } else {
                            view.navigateToAuth(info);
                        }
                    }
                } else {
                    if (info.getBaseFeeStatus() == 0) {
                        view.navigateToMemberChoose(info, flow);
                    } else {
                        boolean bl = hasBusinessLicense(info);
                        if (bl) {
                            view.closeActivity();
                        } else {
                            view.navigateToAuth(info);
                        }
                    }
                }
                break;
            default:
                view.showToast("商户已注销");
                break;
        }
    }

    @Override
    public void loadUpgradeInfo() {
        // From observeOn onward everything runs on the main thread: doOnNext stores the record and
        // updates the status before map builds the steps, so the status and the list come from the
        // same response. An error shows its message as a toast.
        Disposable disposable = ApiRepository.INSTANCE.fetchUpgradeInfo(UserConfig.INSTANCE.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info -> UpgradeStationPresenterImpl.this.applyUpgradeInfo(info))
                .map(cUpgrade -> UpgradeStationPresenterImpl.this.buildSteps(cUpgrade))
                .subscribe(
                        list -> view.showPlanList(list),
                        throwable -> view.showToast(throwable.getMessage())
                );
        // Needs the set created by onPause2; onResume2 clears it to cancel this request.
        disposables.add(disposable);
    }

    @Override
    public void onPlanChanged(UpgradePlanChangedEvent event) {
        loadUpgradeInfo();
    }

    /**
     * Creates the disposable set and step list only when absent, so repeated onStart calls keep
     * the existing ones.
     */
    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (steps == null) {
            steps = new ArrayList<>();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but leaves the set usable for later loads.
        disposables.clear();
    }
}
