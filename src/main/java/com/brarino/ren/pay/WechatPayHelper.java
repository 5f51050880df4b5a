/*
 * Sends a WeChat payment request built from a WechatCake through one IWXAPI held by the enum
 * instance. pay only dispatches the request; the outcome comes back through onResponse, which
 * reads the callback set at that time, so setCallback must precede both calls.
 */
package com.brarino.ren.pay;

import com.aldetor.common.AppContext;
import com.brarino.ren.data.bean.WechatCake;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public enum WechatPayHelper {

    INSTANCE;

    private WechatCallback callback;
    private WechatCake wechatCake;

    /**
     * Created in the field initializer, which runs before the constructor body, so api is ready
     * when registerApp is called.
     */
    private IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getContext(), null);

    WechatPayHelper() {
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    public WechatPayHelper setWechatCake(WechatCake wechatCake) {
        this.wechatCake = wechatCake;
        return this;
    }

    public WechatPayHelper setCallback(WechatCallback callback) {
        this.callback = callback;
        return this;
    }

    public void onResponse(BaseResp resp) {
        if (callback == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess(resp.errCode);
        } else {
            // A null errStr is replaced before reaching onFailure, so the message argument is
            // never null.
            callback.onFailure(resp.errCode, (resp.errStr == null ? "" : resp.errStr));
        }
    }

    public void pay() {
        // just takes a ready value, so buildPayReq runs on the calling thread when pay is invoked;
        // only sendReq runs on the io scheduler, and a failure there reaches onFailure with code
        // -1.
        Disposable subscribe = Observable.just(wechatCake.buildPayReq())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<BaseReq>() {
                    @Override
                    public void accept(BaseReq payReq) throws Exception {
                        api.sendReq(payReq);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(-1, throwable.getMessage());
                    }
                });

        callback.onSubscribe(subscribe);
    }

    /**
     * 获取支付结果的回调
     */
    public interface WechatCallback {
        void onSuccess(int code);

        void onFailure(int code, String msg);

        void onSubscribe(Disposable subscription);
    }

}
