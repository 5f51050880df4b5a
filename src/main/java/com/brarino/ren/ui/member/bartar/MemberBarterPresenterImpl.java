/*
 * Drives the member barter screen from repository data. loadMemberInfo either sends the view to
 * the info screen or continues with loadMemberTypes, which stores the type list and preselects its
 * first entry. onTypeSelected and submitRenew act on that selection, and createOrder leads to the
 * completion or payment screen. Every request adds its Disposable to one CompositeDisposable,
 * which subscribe creates and unsubscribe clears, so subscribe must run before any request.
 */
package com.brarino.ren.ui.member.bartar;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MemberBarterPresenterImpl implements MemberBarterPresenter {
    private MemberBarterView view;
    private CompositeDisposable disposables;
    private ApiRepository repository;
    /**
     * The list last fetched; the same object goes to the view's adapter, which flips the items'
     * selection flags.
     */
    private List<BaseMemberType> types;
    /**
     * Null until a non-empty type list arrives, and while it is null submitRenew does nothing.
     */
    private BaseMemberType selectedType;

    MemberBarterPresenterImpl(MemberBarterView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    private void loadMemberTypes() {
        repository.fetchMemberTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .map(MemberBarterPresenterImpl::assignTypeImages)
                .subscribe(new Observer<List<BaseMemberType>>() {
                    @Override
                    public void onNext(List<BaseMemberType> types) {
                        MemberBarterPresenterImpl.this.types = types;
                        // On an empty list nothing is preselected, but the view still receives the
                        // empty list and leaves the loading state.
                        if (types.size() > 0) {
                            selectedType = types.get(0);
                            view.showTypeHint(selectedType);
                        }
                        view.showMemberTypes(types);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here only shows a toast and does not switch the view to its
                        // exception state.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // The first type starts selected; each position gets its level image.
    private static List<BaseMemberType> assignTypeImages(List<BaseMemberType> list) {
        for (int i = 0; i < list.size(); i++) {
            BaseMemberType type = list.get(i);
            // Example for four items: index 0 gets level 1 and is selected, index 1 gets level 2,
            // and indexes 2 and 3 both get level 3.
            switch (i) {
                case 0:
                    type.setSelected(true);
                    type.setRes(R.drawable.img_shop_member_level_1);
                    break;
                case 1:
                    type.setRes(R.drawable.img_shop_member_level_2);
                    break;
                default:
                    type.setRes(R.drawable.img_shop_member_level_3);
                    break;
            }
        }

        return list;
    }

    @Override
    public void onTypeSelected(int pos) {
        // If safeGet yields null, the current selection and hint stay as they were.
        BaseMemberType type = ListUtils.safeGet(types, pos);
        if (type == null) return;

        selectedType = type;

        view.showTypeHint(selectedType);
    }

    private void createOrder(String type, BaseMemberType knownType) {
        repository.fetchFeeTradeNoOrder(type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<FeeTradeNo>() {
                    @Override
                    public void onNext(FeeTradeNo feeTradeNo) {
                        // Money arrives as a string: "0.00" parses to zero and goes to the
                        // completion screen, while "99.00" opens payment with the order and the
                        // chosen type.
                        if (Double.parseDouble(feeTradeNo.getMoney()) == 0) {
                            view.navigateToRenewComplete();
                        } else {
                            view.navigateToPayment(feeTradeNo, knownType);
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.dismissLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void submitRenew() {
        if (selectedType == null) return;

        // The type id names the order to create, and the full type object is passed along for the
        // payment screen.
        createOrder(selectedType.getId(), selectedType);
    }

    @Override
    public void loadMemberInfo() {
        repository.fetchMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberInfoWrapper>() {
                    @Override
                    public void onNext(MemberInfoWrapper wrapper) {
                        MemberInfo info = wrapper.getMemberinfo();
                        view.showMemberInfo(info, UserConfig.INSTANCE);

                        // A non-null renew info sends the view to the info screen with both
                        // objects; only when it is null is the type list fetched.
                        MemberRenewInfo renewInfo = wrapper.getMemberrewnewinfo();
                        if (renewInfo == null) {
                            loadMemberTypes();
                        } else {
                            view.navigateToInfo(info, renewInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Switches the view to its exception state, from which the retry listener
                        // calls this method again.
                        view.showErrorState();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribe() {
        // Created once and reused: unsubscribe clears it rather than disposing it, so every
        // pending request ends while a later onStart can still subscribe.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onMemberRenewEvent(MemberRenewEvent event) {
        loadMemberInfo();
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
