/*
 * Holds the order id and the chosen logistics company code, validates the form and sends the
 * shipment record through ApiRepository. The company code arrives through handleActivityResult
 * after the chooser returns. submit joins that code with the inputs into a comma-separated content
 * string, and the response becomes a success callback carrying the unread count. Requests are
 * tracked in a CompositeDisposable that subscribe creates and unsubscribe clears, so subscribe
 * must run before submit.
 */
package com.brarino.ren.ui.order.logistics;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.data.bean.AddLogisticsRep;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderAddLogisticsPresenterImpl implements OrderAddLogisticsPresenter {

    /** request code for choosing a logistics company */
    private static final int REQUEST_CHOSEN = 1;

    private String orderId;
    private ApiRepository repository;

    private CompositeDisposable disposables;

    /**
     * Null until the chooser returns RESULT_OK with data.
     */
    private String logisticsCode;

    private OrderAddLogisticsView view;

    OrderAddLogisticsPresenterImpl(OrderAddLogisticsView view, String orderId,
                                   ApiRepository repository) {
        this.view = view;
        this.orderId = orderId;
        this.repository = repository;

        // The view gets its presenter only here, so it cannot call presenter methods before this
        // constructor has run.
        view.setPresenter(this);
    }

    @Override
    public void openLogisticsChooser() {
        // Null or empty ids stop navigation and show a toast.
        if (TextUtils.isEmpty(orderId)) {
            view.showToast("Order id is empty! 请重新进入该页面");
            return;
        }

        view.navigateToLogisticsChoose(REQUEST_CHOSEN);
    }

    @Override
    public void submit(boolean isSeller, boolean needLogistics, String number, String phoneNumber) {
        StringBuilder content = new StringBuilder();

        // For example, a seller with logistics sends "卖家送货,code,number,phone", a seller without
        // sends "卖家送货", and a buyer sends "买家自取" with the number and phone ignored.
        if (isSeller) {
            content.append("卖家送货");
            if (needLogistics) {
                // Checks run in the order company, number, phone; the first missing value shows
                // its toast and nothing is sent.
                if (TextUtils.isEmpty(logisticsCode)) {
                    view.showToast("请选择物流公司");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    view.showToast("请填写物流单号");
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    view.showToast("请填写寄货人手机号");
                    return;
                }
                content.append(",")
                        .append(logisticsCode).append(",")
                        .append(number).append(",")
                        .append(phoneNumber);
            }
        } else {
            content.append("买家自取");
        }

        // Callbacks are observed on the main thread because they touch views, and the loading
        // dialog appears as soon as subscription starts.
        repository.submitLogisticsInfo(orderId, content.toString(),
                "1")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<AddLogisticsRep>() {
                    @Override public void onSubscribe(Disposable d) {

                        // Needs disposables to exist already; clearing them in unsubscribe cancels
                        // this request.
                        disposables.add(d);

                    }

                    @Override public void onNext(AddLogisticsRep response) {

                        // isSeller is captured from this submit call, so the confirm text matches
                        // the choice made at that time.
                        onAddLogisticsResult(isSeller, response);

                    }

                    @Override public void onError(Throwable e) {

                        view.showToast(e.getMessage());
                        // The error message is shown as a toast and the dialog is closed; the form
                        // keeps its inputs for a retry.
                        view.hideLoading();

                    }

                    @Override public void onComplete() {

                        // Runs after onNext, so the dialog is hidden only after the success
                        // callback.
                        view.hideLoading();

                    }
                });

    }

    private void onAddLogisticsResult(boolean isSeller, AddLogisticsRep rep) {
        view.showToast("发货成功");

        int unreadCount = 0;
        // A missing response or missing unread data gives 0 instead of failing.
        if (rep != null && rep.getOrderUnread() != null) {
            unreadCount = rep.getOrderUnread().getUnreadCount();
        }

        // logisticsCode is passed as it stands, so it may be null for buyer pickup or when no
        // company was chosen.
        view.onSubmitSuccess(orderId, isSeller ? "卖家送货" : "买家自取", logisticsCode, unreadCount);
    }

    @Override
    public void subscribe() {
        // Created once and reused; clear in unsubscribe leaves it usable for later requests.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // Throws if subscribe never ran, since disposables would still be null.
        disposables.clear();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored, so the previous choice stays in
        // place.
        if (requestCode == REQUEST_CHOSEN && resultCode == Activity.RESULT_OK) {
            // 选择物流公司
            if (data != null) {
                logisticsCode = data.getStringExtra("extra_logistics_code");
                String logisticsName = data.getStringExtra(
                        "extra_logistics_name");
                view.showLogisticsName(logisticsName);
            }
        }
    }
}
