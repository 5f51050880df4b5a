/*
 * Loads one chain shop's details for the view and caches them in shopDetail, then uses that cache
 * to gate navigation and the status toggle. Each request shows the view's loading dialog on
 * subscription and hides it on completion or error. Each request also registers its Disposable in
 * a CompositeDisposable that subscribe creates and unsubscribe clears. The constructor registers
 * the presenter on the view, so creating an instance is all the connection the host needs.
 */
package com.brarino.ren.ui.chain.info;

import android.text.TextUtils;

import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChainInfoPresenterImpl implements ChainInfoPresenter {

    private ChainInfoView view;
    private ChainShopDetail shopDetail;
    private String shopId;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    /**
     * shopId may be null or empty if the launch intent lacked the extra; openBill and
     * openShopSetup check for that.
     */
    ChainInfoPresenterImpl(ChainInfoView view, String shopId, ApiRepository repository) {
        this.view = view;
        this.shopId = shopId;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void loadShopDetail() {
        // The 300 ms delay moves emissions onto RxJava's computation scheduler, which is why
        // observeOn brings them back to the main thread before any view call.
        repository.fetchChainShopDetail(shopId)
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<ChainShopDetail>() {
                    @Override
                    public void onNext(ChainShopDetail chainShopDetail) {
                        // Cached so later taps can use the logo, phone and status.
                        shopDetail = chainShopDetail;
                        view.showShopDetail(chainShopDetail);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // disposables must already exist, meaning subscribe must have run;
                        // otherwise this throws a NullPointerException.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void openBill() {
        if (!TextUtils.isEmpty(shopId)) {
            view.navigateToBill(shopId);
        }
    }

    @Override
    public void toggleShopStatus() {
        // Nothing can be toggled until a detail has loaded.
        if (shopDetail == null) {
            return;
        }
        // Statuses "1" and "8" count as enabled, so the request switches to the opposite state
        String status;
        // Example: status "8" sends "0", while status "3" or null sends "1".
        if ("1".equals(shopDetail.getSstatus()) || "8".equals(shopDetail.getSstatus())) {
            status = "0";
        } else {
            status = "1";
        }
        repository.submitShopStatus(shopId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // The screen closes on the first response item; onComplete may still hide
                        // the dialog afterwards.
                        view.showToast(httpResponse.message);
                        view.finishWithSuccess();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void openShopSetup() {
        // Needs both the id and a loaded detail, since the phone number comes from the detail.
        if (!TextUtils.isEmpty(shopId) && shopDetail != null) {
            view.navigateToShopSetup(shopId, shopDetail.getLiansuophone());
        }
    }

    @Override
    public void previewAvatar() {
        if (shopDetail != null) {
            view.previewImage(shopDetail.getSlogo());
        }
    }

    @Override
    public void openQrCode() {
        // Needs a loaded detail for the logo; shopId is passed as given.
        if (shopDetail != null) {
            view.navigateToPayeeQrCode(shopId, shopDetail.getSlogo());
        }
    }

    @Override
    public void unsubscribe() {
        // Disposes every tracked request but keeps the container usable, so a later subscribe
        // reuses the same instance.
        disposables.clear();
    }

    @Override
    public void subscribe() {
        // Creates the container only once across repeated onStart calls.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }
}
