/*
 * Runs an Alipay payment off the main thread and reports the outcome to a callback on the main
 * thread. Callers set orderInfo and the callback on the single enum instance, then call pay. Both
 * are shared state read when the payment runs and when its result arrives, so changing them
 * mid-payment affects that payment.
 */
package com.brarino.ren.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 支付宝支付接口的封装
 */
public enum  AlipayHelper {

    INSTANCE;

    // 支付信息
    private String orderInfo;

    // 支付回调器
    private AlipayCallback callback;

    public AlipayHelper setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public AlipayHelper setCallback(AlipayCallback callback) {
        this.callback = callback;
        return this;
    }

    public void pay(Activity activity) {
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                // 调用支付
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // payV2 runs inside the create block, which subscribeOn moves to the io scheduler,
                // so it does not run on the calling thread; its one result map is emitted, then
                // the stream completes.
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        if (callback != null) {
                            AlipayResult result = new AlipayResult(stringStringMap);
                            String resultStatus = result.getResultStatus();
                            // Only resultStatus "9000" counts as success; any other value,
                            // including null, goes to onError as the raw status string.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                callback.onSuccess(result);
                            } else {
                                callback.onError(resultStatus);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
        // Hands the Disposable to the callback so the caller can cancel; when pay is called on the
        // main thread this runs before any result, since results are posted to that thread.
        callback.onSubscribe(subscribe);
    }

    /**
     * 支付的回调接口
     */
    public interface AlipayCallback {
        void onSuccess(AlipayResult result);

        void onError(String msg);

        void onSubscribe(Disposable disposable);
    }

}
