/*
 * Loads one item's logistics fee and two option flags from the goods repository into the view, and
 * submits edited values through the API repository. Prices travel as whole hundredths and options
 * as "0" for on, so loading and submitting convert in opposite directions. Each request's
 * Disposable goes into a shared container that subscribe() creates and unsubscribe() disposes.
 * Results are observed on the Android main thread before they touch the view.
 */
package com.brarino.ren.ui.goods.upload.setting;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class GoodsFlowSettingPresenterImpl implements GoodsFlowSettingPresenter {

    private GoodsFlowSettingView view;
    private String goodsId;
    private ApiRepository api;

    /**
     * Null until subscribe() runs, and each observer's onSubscribe adds to it, so requests need
     * subscribe() to have run first.
     */
    private CompositeDisposable disposables;

    GoodsFlowSettingPresenterImpl(GoodsFlowSettingView view, String goodsId, ApiRepository api) {
        this.view = view;
        this.goodsId = goodsId;
        this.api = api;
        // Hands itself to the view, which keeps the reference, so callers need not store the
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void submitSettings(String price, boolean origUpOn, boolean flowUpOn) {
        // The entered price is sent in hundredths
        long priceLong = 0;
        if (!TextUtils.isEmpty(price)) {
            // "12.34" becomes 1234; rounding absorbs double error, as 0.29 * 100 gives
            // 28.999999999999996 and rounds to 29. Text that isn't a number is refused with a
            // toast.
            try {
                priceLong = Math.round(Double.parseDouble(price) * 100);
            } catch (NumberFormatException e) {
                view.showToast("请输入正确的数值");
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("pid", goodsId);
        // An empty field sends "0"; for example, "5" sends "500".
        map.put("yinliutransfee", String.valueOf(priceLong));
        // "0" switches an option on, "1" switches it off
        map.put("openyihuo", origUpOn ? "0" : "1");
        map.put("opencash", flowUpOn ? "0" : "1");
        // doOnSubscribe shows the loading dialog as soon as the request is subscribed, before any
        // response arrives.
        api.modifyGoodsOpen(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoadingDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // On success the server's message is shown and the page is closed; the
                        // dialog itself is hidden in onComplete.
                        view.showToast(response.message);
                        view.closePage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page stays open with its inputs, so the user can submit
                        // again.
                        e.printStackTrace();
                        view.hideLoadingDialog();
                        view.showToast("提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoadingDialog();
                    }
                });
    }

    @Override
    public void loadGoodsInfo() {
        // The content state appears only on completion. An error, even one after goods info was
        // shown, leaves the exception state, which the fragment uses to retry.
        GoodsRepository.INSTANCE.getGoodsInfo(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GoodsInfo goodsInfo) {
                        showGoodsInfo(goodsInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        view.showContentState();
                    }
                });
    }

    @Override
    public void subscribe() {
        // A disposed container cannot take new disposables, so a fresh one is made when the screen
        // returns after unsubscribe.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // subscribe() creates a new container when none exists or the current one is disposed,
        // so nothing is added to a disposed container after this.
        disposables.dispose();
    }

    private void showGoodsInfo(GoodsInfo info) {
        String logisticsFee = info.getLogisticsFee();
        // The fee arrives in hundredths: "1250" becomes 12.5 before formatting. An empty fee or
        // "0" leaves the field as it is.
        if (!TextUtils.isEmpty(logisticsFee) && !"0".equals(logisticsFee)) {
            String price = DateUtils.formatMoney(Double.parseDouble(logisticsFee) / 100d);
            view.setLogisticsPrice(price);
        }
        // Only "0" counts as on, matching what submitSettings sends; null or any other value is
        // off.
        boolean originalUpOn = "0".equals(info.getOpenBarter());
        boolean flowUpOn = "0".equals(info.getOpenFlow());
        view.setSwitchStates(originalUpOn, flowUpOn);
    }
}
