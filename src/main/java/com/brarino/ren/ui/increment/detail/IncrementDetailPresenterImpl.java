/*
 * Drives an item-detail purchase flow as a chain of network calls. loadDetail fetches the detail
 * for the item given at construction. createOrder places an order priced from that detail,
 * chooseAlipay or chooseWechat fetch payment data for that order for the view, and onPaySuccess
 * ends the flow. Each step reads the field the previous step stored (detail, then order). Every
 * subscription goes into one CompositeDisposable that onPause2 creates and onResume2 clears, and
 * results are handled on the Android main thread.
 */
package com.brarino.ren.ui.increment.detail;

import com.aldetor.common.util.Logger;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.CreateStoreOrder;
import com.brarino.ren.data.bean.IncrementDetail;
import com.brarino.ren.data.bean.IncrementDetailWrapper;
import com.brarino.ren.data.bean.IncrementItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class IncrementDetailPresenterImpl implements IncrementMarketplaceDetailPresenter {

    private IncrementMarketplaceDetailView view;

    private CompositeDisposable disposables;

    private IncrementItem item;

    private IncrementDetail detail;

    private CreateStoreOrder order;

    IncrementDetailPresenterImpl(IncrementMarketplaceDetailView v, IncrementItem item) {
        view = v;
        this.item = item;
        // Registers this presenter with the view during construction, so the view can call back
        // into it.
        view.onValue(this);
    }

    @Override
    public void loadDetail() {
        // With no item nothing is fetched, detail stays null, and createOrder then does nothing.
        if (item == null) return;
        Disposable disposable = ApiRepository.INSTANCE.fetchIncrementDetail(item.getId())
                .map(IncrementDetailWrapper::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(incrementDetail -> {
                    detail = incrementDetail;
                    view.showDetail(item, incrementDetail);
                }, throwable -> view.showToast(throwable.getMessage()));
        // disposables is null until onPause2 has run, so onPause2 must come before any request
        // method.
        disposables.add(disposable);
    }

    @Override
    public void createOrder() {
        if (detail == null) return;
        // The order is priced with the price from the last loaded detail.
        Disposable disposable = ApiRepository.INSTANCE.createStoreOrder(item.getId(), detail.getPrice())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createStoreOrder -> {
                    order = createStoreOrder;
                    view.showPayDialog(String.valueOf(order.getOrderTotal()));
                }, throwable -> {
                    Logger.error(throwable);
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Subscriptions started elsewhere are tracked here too, so onResume2 disposes them along
        // with the rest.
        disposables.add(d);
    }

    @Override
    public void chooseAlipay() {
        // Reads the order stored by createOrder, so a successful createOrder must come first. The
        // loading view is shown on subscribe and dismissed on both success and error.
        Disposable disposable = ApiRepository.INSTANCE.downloadRawText(order.getOrderId(), 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(s -> {
                    view.dismissLoading();
                    view.payByAlipay(s);
                }, throwable -> {
                    view.dismissLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void chooseWechat() {
        Disposable disposable = ApiRepository.INSTANCE.fetchWechatCake(order.getOrderId(), 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(wechatCake -> {
                    view.dismissLoading();
                    view.payByWechat(wechatCake);
                }, throwable -> {
                    view.dismissLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onPaySuccess() {
        UserConfig.INSTANCE.setIncrement("chain");
        view.navigateToOrderStatus(String.valueOf(order.getOrderTotal()));
    }

    @Override
    public void onPause2() {
        // Creates the container only once; later calls keep the existing one and its
        // subscriptions.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription but leaves the container usable for new ones.
        disposables.clear();
    }
}
