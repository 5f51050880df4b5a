/*
 * Drives the member renewal screen. loadMemberInfo fetches the member record and shows it, then
 * shows either the member's renewal record or, when there is none, the list of renewal types. That
 * list gets icons by position and its first entry is preselected. selectType moves the selection,
 * and submitOrder requests a trade number for the selected type, then reports a free renewal or
 * passes payment details to the view. Each subscription is added to disposables, which exists only
 * after onPause2 and is cleared by onResume2, so onPause2 must run before any request starts.
 */
package com.brarino.ren.ui.member.flow;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MemberFlowPresenterImpl implements MemberFlowPresenter {

    private MemberFlowView view;
    private ApiRepository repository;

    /**
     * Last list delivered by loadMemberTypes; selectType looks positions up in it.
     */
    private List<FlowMemberType> memberTypes;

    private CompositeDisposable disposables;

    /**
     * The type submitOrder orders: the first type once the list loads, then whatever selectType
     * picks; while null, submitOrder does nothing.
     */
    private FlowMemberType selectedType;

    /**
     * Hands itself to the view through onValue, so building the presenter is what connects the
     * two.
     */
    MemberFlowPresenterImpl(MemberFlowView view,
                            ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    /**
     * Called only from loadMemberInfo when the member has no renewal record; the icon mapping runs
     * after observeOn, so it runs on the main thread.
     */
    private void loadMemberTypes() {
        repository.fetchFlowMemberTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .map(MemberFlowPresenterImpl::applyLevelIcons)
                .subscribe(new Observer<List<FlowMemberType>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(List<FlowMemberType> memberTypes) {
                        MemberFlowPresenterImpl.this.memberTypes = memberTypes;
                        // With an empty list nothing is selected and submitOrder stays a no-op,
                        // yet the view still receives the empty list.
                        if (memberTypes.size() > 0) {
                            selectedType = memberTypes.get(0);
                            view.showSelectedType(selectedType);
                        }
                        view.showMemberTypes(memberTypes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // DO NOTHING
                    }
                });
    }

    /**
     * Mutates the given objects in place and returns the same list. Index 0 gets the level 1 icon
     * and the selected flag, index 1 gets level 2, and every later index gets level 3, so four
     * types get 1, 2, 3, 3.
     */
    private static List<FlowMemberType> applyLevelIcons(List<FlowMemberType> memberTypes) {
        for (int i = 0; i < memberTypes.size(); i++) {
            FlowMemberType memberType = memberTypes.get(i);
            switch (i) {
                case 0:
                    memberType.setSelected(true);
                    memberType.setRes(R.drawable.img_shop_member_level_1);
                    break;
                case 1:
                    memberType.setRes(R.drawable.img_shop_member_level_2);
                    break;
                default:
                    memberType.setRes(R.drawable.img_shop_member_level_3);
                    break;
            }
        }
        return memberTypes;
    }

    @Override
    public void selectType(int position) {
        // A position for which getOrNull returns null leaves the current selection and the view
        // unchanged.
        FlowMemberType selectType = ListUtils.getOrNull(this.memberTypes, position);
        if (selectType == null) {
            return;
        }
        this.selectedType = selectType;
        view.showSelectedType(selectType);
    }

    @Override
    public void submitOrder() {
        if (selectedType == null) {
            return;
        }
        // Loading appears when the request is subscribed and is hidden in onComplete or onError.
        repository.fetchFeeTradeNo(selectedType.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<FeeTradeNo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(FeeTradeNo feeTradeNo) {
                        // 金额为0时无需支付
                        if (Double.parseDouble(feeTradeNo.getMoney()) == 0) {
                            // The money string is parsed as a double, so "0" and "0.00" both count
                            // as free. onComplete still hides the loading afterwards.
                            view.showFreeRenewSuccess();
                        } else {
                            // selectedType is read when the response arrives, not when the order
                            // was requested.
                            view.showPayInfo(feeTradeNo,selectedType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadMemberInfo() {
        repository.fetchMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberInfoWrapper>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(MemberInfoWrapper wrapper) {
                        // The shared UserConfig instance is passed along with the member record.
                        view.showMemberInfo(wrapper.getMemberinfo(), UserConfig.INSTANCE);
                        // Only a missing renewal record triggers loadMemberTypes; a present one is
                        // shown in place of the type list.
                        if (wrapper.getMemberrewnewinfoyinliu() == null) {
                            loadMemberTypes();
                        } else {
                            view.showRenewInfo(wrapper.getMemberinfo(),wrapper.getMemberrewnewinfoyinliu());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This failure shows showLoadError rather than the error message the other
                        // requests pass to showError.
                        view.showLoadError();
                    }

                    @Override
                    public void onComplete() {
                        // DO NOTHING
                    }
                });
    }

    @Override
    public void onPause2() {
        // Created once and kept, so repeated calls reuse the same container.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked request but leaves the container usable, so later requests
        // can still be added.
        this.disposables.clear();
    }

    @Override
    public void onRenewEvent(MemberRenewEvent event) {
        // Any renewal event reloads the member record, which again chooses between renewal info
        // and the type list.
        this.loadMemberInfo();
    }
}
