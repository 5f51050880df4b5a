/*
 * Drives payment of a goods order. Submitting either replays a stored result, pays directly with
 * an empty password when balance is insufficient, or asks the view for a password. The hashed
 * password request stores its result. A result without a cash part opens the order detail;
 * otherwise the view offers an Alipay or WeChat top-up for the cash amount. Every request goes
 * into one CompositeDisposable. onPause2 must create it before any request, and onResume2 clears
 * it.
 */
package com.brarino.ren.ui.payment.goods;

import com.aldetor.common.util.HashUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.data.bean.GoodsPayResult;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddOrderGoodsPresenterImpl implements AddOrderGoodsPresenter {

    private AddOrderGoodsView view;
    private GoodsOrderCompat order;

    /**
     * Alipay order info from the first successful fetch, reused by later Alipay requests so they
     * skip the network.
     */
    private String payUrl;
    private GoodsPayResult payResult;
    /**
     * Set only after a pay result arrives; no method here resets it, so every later submit replays
     * payResult instead of charging again.
     */
    private boolean paid;

    private CompositeDisposable disposables;

    AddOrderGoodsPresenterImpl(AddOrderGoodsView view, GoodsOrderCompat order) {
        this.view = view;
        this.order = order;
        view.setPresenter(this);
    }

    private void handlePayResult(GoodsPayResult result) {
        paid = true;

        // For example, isCash 0 leads to the order detail, while isCash 1 with an order cash of
        // 30.0 opens the recharge dialog with "30.0" from String.valueOf.
        if (result.getIsCash() <= 0) {
            view.navigateToOrderDetail(result.getOrderId());
        } else {
            view.showRechargeDialog(String.valueOf(order.getCash()));
        }
    }

    @Override
    public void submitPayment() {
        if (null == order) {
            return;
        }

        // 已提交过支付时，按上次的支付结果继续
        if (paid) {
            // payResult is stored before paid is set in the same callback, so this guard covers
            // only a paid flag set without a result.
            if (null == payResult) {
                return;
            }

            if (payResult.getIsCash() <= 0) {
                view.navigateToOrderDetail(payResult.getOrderId());
            } else {
                view.showRechargeDialog(String.valueOf(order.getCash()));
            }
            return;
        }

        // 余额不足时不弹密码框，直接以空密码提交
        if (order.isBalanceInsufficient()) {
            // The empty string is still passed through HashUtils.hash before being sent.
            payWithPassword("");
        } else {
            view.showPasswordDialog(order);
        }
    }

    @Override
    public void onPayFinished() {
        // Uses the routed order's id, not the id from the pay result.
        view.navigateToOrderDetail(order.getOrderId());
    }

    @Override
    public void loadOrderInfo() {
        if (null == order) {
            return;
        }
        view.showOrderInfo(order);
    }

    @Override
    public void requestAlipayPayment() {
        // 已获取过支付宝订单信息时直接复用
        if (StringUtils.isNotEmpty(payUrl)) {
            view.payByAlipay(payUrl);
            return;
        }

        // Loading shows when the request is subscribed, and the dialog is hidden on both success
        // and error; an error is shown as its throwable message.
        Disposable disposable = ApiRepository.INSTANCE.downloadTextContent(order.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> view.showLoading())
                .subscribe(alipayUrl -> {
                    view.hideLoading();
                    payUrl = alipayUrl;
                    view.payByAlipay(alipayUrl);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void requestWechatPayment() {
        // Unlike the Alipay path, the WeChat payload is not cached, so each request fetches it
        // again.
        Disposable disposable = ApiRepository.INSTANCE.fetchWechatCakeById(order.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> view.showLoading())
                .subscribe(wechatCake -> {
                    view.hideLoading();
                    view.payByWechat(wechatCake);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void payWithPassword(String password) {
        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsPayResult(HashUtils.hash(password),
                order.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> view.showLoading())
                .subscribe(goodsPayResult -> {
                    view.hideLoading();
                    // The result is saved before it is handled, which lets a later submitPayment
                    // replay it without a new request.
                    payResult = goodsPayResult;
                    handlePayResult(goodsPayResult);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onPause2() {
        // Creates the container only once, so repeated calls keep earlier disposables.
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear() disposes every held request but keeps the container usable for later adds; a
        // second onPause2 therefore does not replace it.
        disposables.clear();
    }
}
