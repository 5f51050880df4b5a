/*
 * Drives the view from network results. Each fetch builds an RxJava chain that runs the request on
 * the io scheduler, maps the response through HttpResponseDataMapper, switches to the Android main
 * thread and hands the result to the view; errors are only logged. Every subscription is added to
 * compositeDisposable, which must exist first and is created only by onPause2; onResume2 clears
 * it. Some results trigger further work: store info triggers the index count, and the alliance
 * role decides between navigation and a fee check. The classify list is kept so tab selection can
 * look items up.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.alliance.BusUnionFee;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainFlowPresenterImpl implements MainFlowPresenter {

    private CompositeDisposable compositeDisposable;
    private MainFlowView view;
    private List<FlowTempClassify> tempClassifies;

    /**
     * Hands itself to the view through onValue before any request, so the view can forward actions
     * back.
     */
    public MainFlowPresenterImpl(MainFlowView view) {
        this.view = view;
        view.onValue(this);
    }

    /**
     * Only delegates to fetchBusinessPart. Shortcut index 2 lands here.
     */
    private void checkBusinessPart() {
        fetchBusinessPart();
    }

    private void fetchUnionFee() {
        Disposable disposable = ApiServices.getBusUnionApi().checkBusUnion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::handleUnionFee,
                        Logger::error);
        compositeDisposable.add(disposable);
    }

    private void fetchBusinessPart() {
        Disposable disposable = ApiServices.getBusUnionApi().getBusUnionRole()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(data -> {
                    // The role ids are written into ShopSession before hasAlliance is checked, so
                    // that check sees the values from this response.
                    ShopSession.INSTANCE.setAllianceId(data.getBaId());
                    ShopSession.INSTANCE.setAllianceMemberId(data.getBamId());
                    ShopSession.INSTANCE.setAllianceMaster(data.getIsMaster());
                    // With an alliance, the view navigates to shop setup. Without one, the union
                    // fee is fetched, and its result decides which flow state to show.
                    if (ShopSession.INSTANCE.hasAlliance()) {
                        view.navigateShopSetup();
                    } else {
                        fetchUnionFee();
                    }
                }, Logger::error);
        compositeDisposable.add(disposable);
    }

    private void fetchActivityPages() {
        Disposable disposable = ApiServices.getCouponActivityApi().getActivityPageList(1, 3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(data ->
                                view.showActivityPages(data.getData())
                        , Logger::error);
        compositeDisposable.add(disposable);
    }

    /**
     * Reads the shop id from ShopSession at call time. This runs only from fetchStoreInfo's
     * success path, after the store request has completed.
     */
    private void fetchIndexCount() {
        Disposable disposable = ApiServices.getCouponActivityApi().getIndexCount(ShopSession.INSTANCE.getShopId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(value -> view.showIndexCount(value), Logger::error);
        compositeDisposable.add(disposable);
    }

    private void fetchStoreInfo() {
        // Unlike the other fetches, no subscribeOn or mapper is applied here. The repository's
        // stream is used as it comes and is only observed on the main thread.
        Disposable disposable = ApiRepository.INSTANCE.fetchStoreAndCache()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    fetchIndexCount();
                    view.showStoreInfo(data);
                }, Logger::error);
        compositeDisposable.add(disposable);
    }

    private void fetchTempClassifies() {
        Disposable disposable = ApiServices.getCouponActivityApi().getFlowTempClassifyList().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The list is stored before display so onTabSelected can index it. Only item 0
                    // gets its flag set, and the others keep the flag they arrived with. An empty
                    // list is shown with no selection.
                    tempClassifies = items;
                    if (items.size() > 0) {
                        items.get(0).setSelected(true);
                    }
                    view.showTabs(tempClassifies);
                }, Logger::error);
        compositeDisposable.add(disposable);
    }

    private void handleUnionFee(BusUnionFee data) {
        // Only an isOpen of exactly 0 counts as not opened. Any other value, such as 1 or 2, shows
        // the opened state.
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
        // The initial load fetches store info (and through it the index count) plus activity
        // pages, but not the tab classifies. refresh fetches the classifies instead of the pages.
        fetchStoreInfo();
        fetchActivityPages();
    }

    @Override
    public void onShortcutClick(int index) {
        // Indexes without a case, negative or above 3, do nothing. Index 3 routes through ARouter
        // to a path with an int extra instead of going through the view.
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
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/course/list")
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
        // tempClassifies stays null until fetchTempClassifies succeeds, and index must lie within
        // that list, or this lookup throws before the view is told.
        Logger.error(tempClassifies.get(index));
        view.showTabSelected(index);
    }

    @Override
    public void onPause2() {
        // Created lazily and only here, so one container lasts across later pauses and keeps
        // collecting new subscriptions.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear() disposes every subscription added so far, cancelling in-flight requests and
        // their callbacks, but leaves the container open for new adds.
        compositeDisposable.clear();
    }
}
