package com.brarino.ren.ui.main.normal.fragment.home;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.alliance.BusUnionFee;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.net.rx.ResponseDataFunction;
import com.brarino.ren.repository.StoreRepository;
import com.brarino.ren.repository.local.account.AccountSession;
import com.brarino.ren.data.api.alliance.ApiServices;

import e.a.y.a;
import e.a.y.b;

import java.util.List;

public class MainFlowPresenterImpl implements MainFlowPresenter {

    /**
     * Every subscription is added here so they can be released together. Requests need this to
     * exist, and only onPause2 creates it.
     */
    private a compositeDisposable;
    private MainFlowView view;
    private List<FlowTempClassify> tempClassifies;

    public MainFlowPresenterImpl(MainFlowView view) {
        this.view = view;
        view.onValue(this);
    }

    private void checkBusinessPart() {
        fetchBusinessPart();
    }

    private void fetchUnionFee() {
        b disposable = ApiServices.alliance().getUnionFee()
                .subscribeOn(e.a.g0.a.b()).flatMap(new ResponseDataFunction<>())
                .observeOn(io.reactivex.android.b.a.a()).subscribe(this::handleUnionFee,
                        Logger::error);
        compositeDisposable.b(disposable);
    }

    private void fetchBusinessPart() {
        b disposable = ApiServices.alliance().getUnionPart()
                .subscribeOn(e.a.g0.a.b()).flatMap(new ResponseDataFunction<>())
                .observeOn(io.reactivex.android.b.a.a()).subscribe(data -> {
                    // The session is updated on every successful response, before deciding between
                    // shop setup and the fee fetch.
                    AccountSession.INSTANCE.setBaId(data.getBaId());
                    AccountSession.INSTANCE.setBamId(data.getBamId());
                    AccountSession.INSTANCE.setIsMaster(data.getIsMaster());
                    // When setup is needed, the union fee is never fetched, so neither flow-open
                    // state is shown.
                    if (AccountSession.INSTANCE.needsShopSetup()) {
                        view.navigateShopSetup();
                    } else {
                        fetchUnionFee();
                    }
                }, Logger::error);
        compositeDisposable.b(disposable);
    }

    private void fetchActivityPages() {
        b disposable = ApiServices.coupon().getActivityPages(1, 3)
                .subscribeOn(e.a.g0.a.b()).flatMap(new ResponseDataFunction<>())
                .observeOn(io.reactivex.android.b.a.a()).subscribe(data ->
                                view.showActivityPages(data.getData())
                        , Logger::error);
        compositeDisposable.b(disposable);
    }

    private void fetchIndexCount() {
        b disposable = ApiServices.coupon().getIndexCount(AccountSession.INSTANCE.getStoreId())
                .subscribeOn(e.a.g0.a.b()).flatMap(new ResponseDataFunction<>())
                .observeOn(io.reactivex.android.b.a.a()).subscribe(value -> view.showIndexCount(value), Logger::error);
        compositeDisposable.b(disposable);
    }

    private void fetchStoreInfo() {
        b disposable = StoreRepository.getInstance().loadStore()
                .observeOn(io.reactivex.android.b.a.a())
                .subscribe(data -> {
                    // The index count is requested only after the store loads, so a failed store
                    // load skips it as well.
                    fetchIndexCount();
                    view.showStoreInfo(data);
                }, Logger::error);
        compositeDisposable.b(disposable);
    }

    private void fetchTempClassifies() {
        b disposable = ApiServices.coupon().getFlowTempClassifies().subscribeOn(e.a.g0.a.b())
                .flatMap(new ResponseDataFunction<>()).observeOn(io.reactivex.android.b.a.a())
                .subscribe(items -> {
                    tempClassifies = items;
                    // An empty list shows no tabs and none selected. Otherwise the first tab
                    // starts selected to match page 0.
                    if (items.size() > 0) {
                        items.get(0).setSelected(true);
                    }
                    view.showTabs(tempClassifies);
                }, Logger::error);
        compositeDisposable.b(disposable);
    }

    private void handleUnionFee(BusUnionFee data) {
        // Any isOpen value other than 0 counts as opened.
        if (data.getIsOpen() == 0) {
            view.showFlowNotOpened();
        } else {
            view.showFlowOpened();
        }
    }

    public static MainFlowPresenterImpl newInstance(MainFlowView view) {
        return new MainFlowPresenterImpl(view);
    }

    @Override
    public void loadHomeData() {
        fetchStoreInfo();
        fetchActivityPages();
    }

    @Override
    public void onShortcutClick(int index) {
        // Only indexes 0 to 3 act, and any other index is ignored.
        switch (index) {
            case 0:
                view.navigateShopManage();
                break;
            case 1:
                view.navigateAlliance();
                break;
            case 2:
                checkBusinessPart();
                break;
            case 3:
                com.alibaba.android.arouter.d.a.c().a("/video/course/list")
                        .withInt("extra_course_type_id", 1).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        fetchStoreInfo();
        fetchTempClassifies();
    }

    @Override
    public void onTabSelected(int index) {
        // index must fall within tempClassifies, which stays null until the first classify fetch
        // succeeds.
        Logger.error(tempClassifies.get(index));
        view.showTabSelected(index);
    }

    @Override
    public void onPause2() {
        if (compositeDisposable == null) {
            compositeDisposable = new a();
        }
    }

    @Override
    public void onResume2() {
        compositeDisposable.e();
    }
}
