/*
 * Drives the account screen: it loads user info, the account notice and an integral link from the
 * network, reacts to bus events, and turns clicks into navigation calls on UserView. The
 * constructor registers the presenter with the view. onPause2, called from the fragment's onStart,
 * creates the CompositeDisposable that every subscription here is added to, and onResume2, called
 * from onDestroyView, clears it. Results are cached in fields for later clicks: the tab notice
 * gates the member center, the waiter contacts are fetched once, and the integral link opens only
 * after it has loaded.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.MeDailyTool;
import com.brarino.ren.data.bean.MeOrderStateTab;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MemberRenewStatus;
import com.brarino.ren.data.bean.conker.GoToIbdConker;
import com.brarino.ren.data.event.PushMessageEvent;
import com.brarino.ren.data.event.UserModifyEvent;

import com.gardevex.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserPresenterImpl implements UserPresenter {
    private UserView view;
    private CompositeDisposable disposables;

    private AppWaiterRep waiterRep;
    /**
     * Null until loadIntegralLink succeeds; a tap on the integral tool before then does nothing.
     */
    private GoToIbdConker integralLink;
    private List<MeOrderStateTab> boughtStates;
    private List<MeOrderStateTab> sellStates;
    /**
     * The last notice from loadAccountState; onMemberClick does nothing until one has arrived.
     */
    private MeTabNotice tabNotice;

    /**
     * Calls view.onValue so the fragment holds this presenter before any of its handlers call it.
     */
    public UserPresenterImpl(UserView view) {
        this.view = view;
        view.onValue(this);
    }

    private void openIntegralUrl() {
        if (integralLink != null) {
            view.openUrl(integralLink.getUrl());
        }
    }

    public static UserPresenterImpl create(UserView view) {
        return new UserPresenterImpl(view);
    }

    private void loadIntegralLink() {
        // The response is unwrapped by HttpResponseDataMapper off the main thread. Failures are
        // only logged and leave integralLink as it was.
        Disposable subscribe = ApiServices.getLoanApi()
                .fetchGotoIdianConker()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goToIbdConker -> integralLink = goToIbdConker,
                        throwable -> Logger.error(throwable));
        disposables.add(subscribe);
    }

    private void loadAccountState() {
        // Sets the process-wide RxJava error handler, replacing any earlier one, so errors that
        // cannot reach a subscriber are printed instead of rethrown.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // Runs after each successful user info load. The notice is stored before it is shown, so
        // onMemberClick always sees the latest one.
        Disposable subscribe = ApiRepository.INSTANCE.fetchMeTabNotice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(meTabNotice -> {
                    tabNotice = meTabNotice;
                    view.showTabNotice(meTabNotice);
                }, Throwable::printStackTrace);
        disposables.add(subscribe);
    }

    /**
     * The account notice is not requested here directly; loadUserInfo fetches it once user info
     * has loaded.
     */
    @Override
    public void loadData() {
        loadUserInfo();
        loadIntegralLink();
    }

    private void subscribeEvents() {
        // Only push messages of session type 6 reload user info. Events are observed back on the
        // main thread before they touch the view.
        Disposable pushMessageSubscription = RxBus.getInstance().toObservable(PushMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .filter(pushMessageEvent -> pushMessageEvent.getSessionType() == 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushMessageEvent -> loadUserInfo(),
                        throwable -> Logger.error(throwable));
        Disposable userModifySubscription = RxBus.getInstance().toObservable(UserModifyEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModifyEvent -> view.showSelfProfile(UserConfig.INSTANCE),
                        throwable -> Logger.error(throwable));
        // Each loadTools call adds a fresh pair of subscriptions; onResume2 disposes them along
        // with the rest.
        disposables.addAll(pushMessageSubscription, userModifySubscription);
    }

    @Override
    public void loadTools() {
        // Tool lists come synchronously from MeToolProvider, so the view's adapters must already
        // exist when this runs.
        view.showMessageTools(MeToolProvider.INSTANCE.getMessageTools());
        view.showCommonTools(MeToolProvider.INSTANCE.getCommonlyTools());
        view.showDailyTools(MeToolProvider.INSTANCE.getDailyTools());
        sellStates = MeToolProvider.INSTANCE.getOrderStateTabs();
        view.showBoughtOrderStates(sellStates);
        boughtStates = MeToolProvider.INSTANCE.getOrderStateTabs();
        view.showSellOrderStates(boughtStates);
        subscribeEvents();
        // Shows the locally stored profile at once, before any network data arrives.
        view.showSelfProfile(UserConfig.INSTANCE);
    }

    @Override
    public void onBoughtOrderStateClick(int position) {
        // position comes straight from the adapter click, and get throws IndexOutOfBoundsException
        // if it is outside this list.
        MeOrderStateTab orderStateTab = boughtStates.get(position);
        int type = orderStateTab.type;
        // tab types map to page numbers of the order list
        switch (type) {
            // For example, a tab of type ORDER_REFUND opens the bought list on page 4; a tab type
            // with no case does nothing.
            case MeOrderStateTab.ORDER_SHIPMENT:
                view.navigateBoughtOrders(1);
                break;
            case MeOrderStateTab.ORDER_RECEIVING:
                view.navigateBoughtOrders(2);
                break;
            case MeOrderStateTab.ORDER_REFUND:
                view.navigateBoughtOrders(4);
                break;
            case MeOrderStateTab.ORDER_COMPLETE:
                view.navigateBoughtOrders(5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSellOrderStateClick(int position) {
        // Uses the same type-to-page mapping as onBoughtOrderStateClick, applied to the sell list.
        MeOrderStateTab orderStateTab = sellStates.get(position);
        int type = orderStateTab.type;
        switch (type) {
            case MeOrderStateTab.ORDER_SHIPMENT:
                view.navigateSellOrders(1);
                break;
            case MeOrderStateTab.ORDER_RECEIVING:
                view.navigateSellOrders(2);
                break;
            case MeOrderStateTab.ORDER_REFUND:
                view.navigateSellOrders(4);
                break;
            case MeOrderStateTab.ORDER_COMPLETE:
                view.navigateSellOrders(5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMemberClick() {
        if (tabNotice == null) {
            return;
        }
        MemberRenewStatus renew = tabNotice.getMemberRenew();
        // Only member type 1 opens the member center; any other type, or a notice without renewal
        // data, ignores the tap.
        if (renew != null && renew.getMemberType() == 1) {
            Postcard postcard = ARouter.getInstance().build("/member/center");
            view.navigate(postcard);
        }
    }

    @Override
    public void onDailyToolClick(MeDailyTool tool) {
        // Route tools navigate, but a restricted route needs a shop id and is silently ignored
        // without one. Non-route tools are compared by identity with the WAITER and INTEGRAL
        // constants, and any other tool is ignored.
        if (tool.isRouter()) {
            if (tool.isPartRestriction()) {
                if (UserStatus.hasShopId()) {
                    Postcard postcard = ARouter.getInstance().build(tool.getRoute());
                    view.navigate(postcard);
                }
            } else {
                Postcard postcard = ARouter.getInstance().build(tool.getRoute());
                view.navigate(postcard);
            }
        } else if (tool == MeDailyTool.WAITER) {
            loadWaiter();
        } else if (tool == MeDailyTool.INTEGRAL) {
            openIntegralUrl();
        }
    }

    private void loadWaiter() {
        // Contacts are fetched once and then reused. During the first request, doOnSubscribe shows
        // the loading indicator, and it is hidden on both success and failure.
        if (waiterRep != null) {
            view.showWaiterDialog(waiterRep);
        } else {
            Disposable subscribe = ApiRepository.INSTANCE.fetchAppWaiterInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(result -> {
                        waiterRep = result;
                        view.hideLoading();
                        view.showWaiterDialog(result);
                    }, throwable -> {
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    });
            disposables.add(subscribe);
        }
    }

    private void loadUserInfo() {
        // Failures are only logged, so the header keeps the local profile and the account notice
        // is not fetched.
        Disposable subscribe = ApiRepository.INSTANCE.fetchHomeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiHomeUserInfo -> {
                    view.showHomeUserInfo(apiHomeUserInfo);
                    loadAccountState();
                }, throwable -> Logger.error(throwable));
        disposables.add(subscribe);
    }

    @Override
    public void onPause2() {
        // Created lazily and kept, so the same container survives clear and is reused for later
        // subscriptions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every current subscription but, unlike dispose, leaves the container
        // usable for new ones.
        disposables.clear();
    }
}
