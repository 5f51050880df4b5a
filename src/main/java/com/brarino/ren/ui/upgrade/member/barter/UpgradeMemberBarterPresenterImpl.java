/*
 * Drives the member-upgrade screen: it loads member types from ApiRepository, builds a fixed list
 * of feature introductions, tracks which type is selected, and on submit requests a fee trade
 * number for that type. Each request observes on the Android main thread and adds itself to a
 * CompositeDisposable that subscribe must create first and unsubscribe disposes. The fee result
 * picks the next screen: a zero amount goes to auth, anything else to the order screen with the
 * selected type.
 */
package com.brarino.ren.ui.upgrade.member.barter;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpgradeMemberBarterPresenterImpl implements UpgradeMemberBarterPresenter {
    private UpgradeMemberBarterView view;

    /**
     * Forwarded unchanged to the auth and order screens.
     */
    private UpgradeInfo info;
    private boolean isFlow;
    private ApiRepository dataManager;
    /**
     * Kept so onTypeSelected can map a tapped row position back to its type.
     */
    private List<BaseMemberType> types;
    private List<MemberTypeIntroduce> introduces;

    /**
     * Shared by the first-load default, row taps and submit; null means there is nothing to buy.
     */
    private BaseMemberType selectedType;

    private CompositeDisposable disposables;

    UpgradeMemberBarterPresenterImpl(UpgradeMemberBarterView view,
                                     UpgradeInfo info,
                                     boolean isFlow,
                                     ApiRepository dataManager) {
        this.view = view;
        this.info = info;
        this.isFlow = isFlow;
        this.dataManager = dataManager;
        // Hands this presenter back to the view as soon as it exists.
        view.onValue(this);
    }

    /**
     * The money is a decimal string: "0.00" parses to 0.0 and routes to auth, while "198.00"
     * routes to the order screen with selectedType.
     */
    private void handlePayResult(FeeTradeNo result) {
        // 金额为 0 时无需下单，直接进入认证
        if (Double.parseDouble(result.getMoney()) == 0) {
            view.openAuth(info);
        } else {
            view.openOrder(info, result, selectedType, isFlow);
        }
    }

    private void loadMemberTypes() {
        ApiRepository.getInstance()
                .fetchMemberTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BaseMemberType>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Relies on disposables already created by subscribe.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BaseMemberType> baseMemberTypes) {
                        types = baseMemberTypes;
                        // An empty list leaves selectedType unset, so submit stays a no-op until a
                        // row is tapped.
                        if (baseMemberTypes.size() > 0) {
                            // The first type is chosen both here and in its own flag, so the
                            // adapter highlights row 0 when the list is bound.
                            selectedType = baseMemberTypes.get(0);
                            selectedType.setSelected(true);
                            view.showChooseInfo(selectedType);
                        }
                        // Called after the flag is set so the first bind already shows the
                        // selection.
                        view.showMemberTypes(baseMemberTypes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows its message; the type list is left as it was.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void requestPay() {
        // Requires a non-null selectedType, which submit checks before calling this.
        dataManager.fetchFeeTradeNoById(selectedType.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribe(new Observer<FeeTradeNo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FeeTradeNo feeTradeNo) {
                        // Only routes to the next screen; hiding the dialog is left to onComplete.
                        handlePayResult(feeTradeNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The dialog is hidden on error as well as on completion.
                        view.hideLoading();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    private void loadIntroduces() {
        // Built locally and synchronously, so the introductions show before the type request
        // returns.
        introduces = new ArrayList<>();

        // Only this entry (TAG_LIMIT) and the one at index 4 (TAG_ALLIANCE) carry a link text and
        // a tag; the others use the shorter constructor with just a logo and a name.
        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_limit_badge,
                "享受授信BOSS卖白条", "查看BOSS卖详情", MemberTypeIntroduce.TAG_LIMIT));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_goods_badge,
                "用产品和服务冲抵"));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_repayment_badge,
                "偿还周期长"));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_translate_badge,
                "消费变销售"));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_flow_badge,
                "会员裂变引流系统", "查看引流详情", MemberTypeIntroduce.TAG_ALLIANCE));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_alliance_badge,
                "店铺分销引流系统"));

        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_action_badge,
                "15种引爆客流的活动工具"));


        introduces.add(new MemberTypeIntroduce(R.drawable.ic_member_introduce_list_template_badge,
                "1000个引流案例持续更新"));


        view.showIntroduces(introduces);
    }

    @Override
    public void onIntroduceClick(int position) {
        // Maps the position back into the list that was shown; a null result returns early.
        final MemberTypeIntroduce introduce = ListUtils.get(introduces, position);
        if (introduce == null) return;

        // TAG_LIMIT opens the barter introduction and TAG_ALLIANCE the flow introduction; other
        // entries cause no navigation.
        if (introduce.getTag() == MemberTypeIntroduce.TAG_LIMIT) {
            view.openBarter();
        } else if (introduce.getTag() == MemberTypeIntroduce.TAG_ALLIANCE) {
            view.openIntroduce();
        }
    }

    @Override
    public void onTypeSelected(int position) {
        // A position with no type leaves selectedType null, which clears the prompt and makes
        // submit do nothing.
        selectedType = ListUtils.get(types, position);
        view.showChooseInfo(selectedType);
    }

    @Override
    public void loadData() {
        // The type request is asynchronous, while the introductions are built at once.
        loadMemberTypes();
        loadIntroduces();
    }

    @Override
    public void submit() {
        // With nothing selected, e.g. after an empty type list, no request is made.
        if (selectedType == null) return;
        requestPay();
    }

    @Override
    public void subscribe() {
        // Created only once, so repeated starts reuse the same container.
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        // Cancels every pending request so no callback reaches the view after it is torn down.
        disposables.dispose();
    }
}
