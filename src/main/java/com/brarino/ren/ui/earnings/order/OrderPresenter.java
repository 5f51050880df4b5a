/*
 * Drives an order detail screen for one order number. The constructor hands the presenter to the
 * view, and loadData fetches the order and passes it to the view. The three confirm actions (self
 * pickup, refund and code verification) each send one request, and on success each reloads the
 * detail. Every request is stored in the shared disposables container, which onPause2 creates and
 * onResume2 clears, so onPause2 must run before any request starts. UI callbacks run on the
 * Android main thread after observeOn.
 */
package com.brarino.ren.ui.earnings.order;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 *<p>
 *    订单详情
 *</p>
 */
public class OrderPresenter implements FlowOrderInfoPresenter {
    /**
     * Holds all in-flight subscriptions; stays null until onPause2 creates it.
     */
    private CompositeDisposable disposables;

    private FlowOrderInfoView view;
    private String orderSn;
    /**
     * Passed unchanged to view.showOrderInfo on every load.
     */
    private boolean showDetail = false;

    public OrderPresenter(FlowOrderInfoView view, String orderSn,boolean showDetail) {
        this.orderSn = orderSn;
        this.view = view;
        this.showDetail = showDetail;

        // Registers this presenter with the view before any request, so the view can call back
        // into it.
        view.onValue(this);
    }

    private void loadDetail(){
        // Every successful action calls this to refresh the screen; a failure is only logged, and
        // the view keeps the order it already shows.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchStoreOrder(orderSn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order ->{
                    view.showOrderInfo(order,showDetail);
                },throwable -> Logger.error(throwable));

        disposables.add(disposable);
    }


    @Override
    public void confirmSelfHelpPickup() {
        // The request key is the order number with an "order_" prefix, so order "123" is sent as
        // sn "order_123".
        Map<String,String> params = new HashMap<>(1);
        params.put("sn", "order_" + orderSn);
        Disposable disposable = ApiServices.getCouponActivityApi()
                .verifyCoupon(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> view.showLoading())
                .subscribe(response->{
                    // Success hides the spinner and reloads the order; the error branch only hides
                    // the spinner and shows no message, unlike the refund and code actions.
                    view.hideLoading();
                    loadDetail();
                },throwable -> view.hideLoading());

        disposables.add(disposable);
    }

    @Override
    public void confirmRefund() {
        Disposable disposable = ApiServices.getStoreOrderApi()
                .returnOrder(orderSn)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> view.showLoading())
                .subscribe(response->{
                    // Both branches use the same dialog title, with the server message on success
                    // and the exception message on failure; only success reloads the order.
                    view.showConfirmDialog("订单退款", response.message);
                    view.hideLoading();
                    loadDetail();
                },throwable -> {
                    view.showConfirmDialog("订单退款",throwable.getMessage());
                    view.hideLoading();
                });

        disposables.add(disposable);
    }

    @Override
    public void verifyCode(String code) {
        // An empty code returns before any request is sent or any loading indicator appears.
        if(code.isEmpty()){
            return;
        }
        Disposable disposable = ApiServices.getActivityService()
                .verifyCode(code)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> view.showLoading())
                .subscribe(response->{
                    // The reload starts before the dialog appears, so the detail may refresh
                    // behind it.
                    loadDetail();

                    view.showConfirmDialog("订单核销", response.message);
                    view.hideLoading();
                },throwable -> {
                    view.showConfirmDialog("订单核销",throwable.getMessage());
                    view.hideLoading();
                });

        disposables.add(disposable);
    }

    @Override
    public void loadData() {

        loadDetail();
    }

    /**
     * Delegates to the view to show the refund dialog; no request is made here.
     */
    public void back(){
       view.showRefundDialog();
    }

    @Override
    public void onPause2() {
       // Creates the container only when it is absent, so repeated calls keep the same instance
       // and its subscriptions.
       if(disposables == null){
           disposables = new CompositeDisposable();
       }
    }

    @Override
    public void onResume2() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // requests.
        disposables.clear();
    }
}
