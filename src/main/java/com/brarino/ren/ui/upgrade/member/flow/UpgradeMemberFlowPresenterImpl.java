/*
 * Drives the flow-membership upgrade screen. start fetches member types from ApiRepository and
 * builds a fixed introduction list; the first fetched type becomes the default selection, and
 * clicks replace it. submit requests a fee trade number for the selected type and routes to
 * authentication when the amount is zero, otherwise to the order page. All request subscriptions
 * go into a CompositeDisposable created by subscribe and cleared by unsubscribe, and results are
 * delivered on the Android main thread.
 */
package com.brarino.ren.ui.upgrade.member.flow;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpgradeMemberFlowPresenterImpl implements UpgradeMemberFlowPresenter {

    private UpgradeMemberFlowView view;
    private List<MemberTypeIntroduce> introduces;
    private List<FlowMemberType> flowTypes;
    /**
     * Null until types load or after a click that yields no item; submit does nothing while it is
     * null.
     */
    private FlowMemberType selectedFlowType;
    private ApiRepository memberRepository;
    /**
     * Null until subscribe runs; clear in unsubscribe keeps the same container reusable, so a
     * later subscribe does not recreate it.
     */
    private CompositeDisposable disposables;
    private UpgradeInfo upgradeInfo;
    private boolean flowUpgrade;

    UpgradeMemberFlowPresenterImpl(UpgradeMemberFlowView view, UpgradeInfo upgradeInfo, boolean flowUpgrade,
                                   ApiRepository memberRepository) {
        this.view = view;
        this.upgradeInfo = upgradeInfo;
        this.flowUpgrade = flowUpgrade;
        this.memberRepository = memberRepository;
        this.view.setPresenter(this);
    }

    private void loadFlowTypes() {
        memberRepository.fetchFlowMemberTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FlowMemberType>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request so unsubscribe can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<FlowMemberType> flowMemberTypes) {
                        // The list is kept for click lookups; when it is non-empty its first entry
                        // is preselected and flagged selected before the adapter receives it.
                        flowTypes = flowMemberTypes;
                        if (flowMemberTypes.size() > 0) {
                            selectedFlowType = flowMemberTypes.get(0);
                            selectedFlowType.setSelected(true);
                            view.showSelectedType(selectedFlowType);
                        }
                        view.showFlowTypes(flowMemberTypes);
                    }
                });
    }

    private void createOrder() {
        // The request is keyed by the selected type's id.
        memberRepository.fetchFeeTradeNoByCode(selectedFlowType.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeeTradeNo>() {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // A money string of "0.00" parses to 0.0 and goes to authentication, while
                    // "0.01" goes to the order page.
                    @Override
                    public void onNext(FeeTradeNo feeTradeNo) {
                        // A free upgrade skips the order page and goes straight to authentication
                        if (Double.parseDouble(feeTradeNo.getMoney()) == 0) {
                            view.navigateToAuth(upgradeInfo);
                        } else {
                            view.navigateToOrder(upgradeInfo, feeTradeNo, selectedFlowType, flowUpgrade);
                        }
                    }
                });
    }

    private void loadIntroduces() {
        // A new list is built on each start, replacing the previous one that click lookups use.
        introduces = new ArrayList<>();
        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_flow_badge, "会员裂变引流系统", "查看引流详情", MemberTypeIntroduce.TAG_ALLIANCE));
        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_alliance_badge,"店铺分销引流系统"));
        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_action_badge,"15种引爆客流的活动工具"));
        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_template_badge,"1000个引流案例持续更新"));
        view.showIntroduces(introduces);
    }

    @Override
    public void onIntroduceClick(int position) {
        // A null lookup result is ignored, so a click with no matching introduction does nothing.
        MemberTypeIntroduce introduce = ListUtils.getItem(introduces, position);
        if (introduce == null) {
            return;
        }
        int tag = introduce.getTag();
        if (tag == MemberTypeIntroduce.TAG_ALLIANCE) {
            view.navigateToIntroduce();
        }
    }

    @Override
    public void onFlowTypeClick(int position) {
        // The lookup result is shown as-is, including null, which clears the choice line.
        selectedFlowType = ListUtils.getItem(flowTypes, position);
        view.showSelectedType(selectedFlowType);
    }

    @Override
    public void start() {
        loadFlowTypes();
        loadIntroduces();
    }

    @Override
    public void submit() {
        if (selectedFlowType == null) {
            return;
        }
        createOrder();

    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // Disposes all pending requests.
        disposables.clear();
    }
}
