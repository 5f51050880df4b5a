/*
 * Turns a decoded QR string into a shop id, fetches that shop's details and picks which transfer
 * screen to open. The view and presenter link to each other in the constructor. subscribe has to
 * run before a lookup, because each request's disposable goes into the container it creates.
 * unsubscribe disposes any pending requests.
 */
package com.brarino.ren.ui.user.scan;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.GetShopInfo;
import com.brarino.ren.data.bean.container.ShopInfoResult;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScanQRCodePresenterImpl implements ScanQRCodePresenter {

    private ScanQRCodeView view;

    private CompositeDisposable disposables;

    ScanQRCodePresenterImpl(ScanQRCodeView view) {
        this.view = view;

        // set the value
        view.onValue(this);
    }

    @Override
    public void onScanResult(String result) {

        Logger.error(result);
        /**
         * result 为包含 qrcode 的链接
         * url 最后一段为此商户（分店）的编号
         */
        if (result.contains("qrcode")){
            // For example, "a/qrcode/42" splits into ["a", "qrcode", "42"], giving shopId "42".
            // split drops trailing empty strings, so "a/qrcode/42/" also gives "42".
            String paths[] = result.split("/");
            String shopId = paths[paths.length-1];
            if (!TextUtils.isEmpty(shopId)){
                loadShopInfo(shopId);
            }else {
                view.showToast("未获取到商户信息");
                view.vibrate();
                view.startCamera();
            }
        }else{
            view.showToast("请扫描正确的二维码");
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null){
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // Disposes in-flight lookups so that no callback reaches a destroyed view; the container
        // stays reusable.
        disposables.clear();
    }

    private void loadShopInfo(String shopId){
        // observeOn moves to the main thread before map and subscribe, so every view call runs on
        // the UI thread. The loading dialog appears at subscription, and both outcomes hide it.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchShopInfoResult(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ShopInfoResult::getData)
                .doOnSubscribe(d -> view.showLoading())
                .subscribe(shopInfoResult -> {
                    view.hideLoading();

                    handleShopInfo(shopId, shopInfoResult);
                }, throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    private void handleShopInfo(String shopId, GetShopInfo response) {
        String parentShopUid = response.getParentShopUid();
        String parentShop = response.getParentShop();
        // If either parent field is empty, the scanned id is sent to the chain transfer screen.
        if (TextUtils.isEmpty(parentShopUid) || TextUtils.isEmpty(parentShop)) {
            view.navigateToChainTransfer(shopId);
        }else{
            // Only when both fields equal "0" does the shop transfer screen open, and it uses the
            // id from the response, not the scanned one. For example, "0" and "0" goes there,
            // while "0" and "17" falls through to chain transfer.
            if ("0".equals(parentShopUid) && "0".equals(parentShop)) {
                view.navigateToShopTransfer(response.getShopId());
            }else{
                view.navigateToChainTransfer(shopId);
            }
        }
    }
}
