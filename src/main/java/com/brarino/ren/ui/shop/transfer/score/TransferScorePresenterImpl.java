/*
 * Presenter that collects three category ratings, checks them and submits the score with the order
 * id. Each rating callback sets a flag and stores twice the bar value. submitOrderScore refuses to
 * send until all three flags are set, then runs the repository request on the main thread and
 * reports the outcome through the view. Its subscriptions go into a container that onPause2
 * creates and onResume2 clears, and the fragment calls these from onStart and onDestroyView.
 */
package com.brarino.ren.ui.shop.transfer.score;

import com.gardevex.rating.RatingBar;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TransferScorePresenterImpl implements TransferScorePresenter {
    /**
     * These flags record whether each bar has reported a value, which the stored scores cannot
     * show, since an unset float is also 0.
     */
    private boolean priceRated = false;
    private boolean qualityRated = false;
    private boolean serviceRated = false;

    /**
     * Each score is stored as twice the bar's rating, so 3.5 stars is sent as 7.0.
     */
    private float priceScore;
    private float qualityScore;
    private float serviceScore;

    private TransferScoreView view;
    private String orderId;
    private String orderYid;
    private ApiRepository repository;
    /**
     * Null until onPause2 first runs; submitting before then would fail when onSubscribe adds to
     * it.
     */
    private CompositeDisposable disposables;

    TransferScorePresenterImpl(String orderId, String orderYid, TransferScoreView view, ApiRepository repository) {
        this.orderId = orderId;
        this.orderYid = orderYid;
        this.view = view;
        this.repository = repository;
        // Registers this presenter with the view, which holds the only lasting reference to it.
        view.setPresenter(this);
    }

    @Override
    public void submitOrderScore(String remark) {
        // The checks run in the order price, quality, service; the first unrated category shows
        // its toast and returns without a request.
        if (!priceRated) {
            view.showToast("您尚未给产品价格评分");
            return;
        }
        if (!qualityRated) {
            view.showToast("您尚未给产品质量评分");
            return;
        }
        if (!serviceRated) {
            view.showToast("您尚未给服务态度评分");
            return;
        }
        repository.scoreOrder(orderId, priceScore, qualityScore, serviceScore, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        // On success the server's message is shown, an event with the order id is
                        // posted for other listeners, and submit is disabled so the same score is
                        // not sent twice.
                        view.showToast(response.message);
                        OrderScoreEvent scoreEvent = new OrderScoreEvent();
                        scoreEvent.orderId = orderId;
                        org.greenrobot.eventbus.EventBus.getDefault().post(scoreEvent);
                        view.disableSubmitButton();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the exception's message and hides the loading state, and
                        // the submit button stays enabled so the user can try again.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holding the Disposable lets onResume2 cancel a request still in flight.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void viewOrder() {
        view.navigateToOrderDetail(orderId, orderYid);
    }

    @Override
    public void setQualityScore(RatingBar ratingBar, float rating) {
        qualityRated = true;
        // Example: a quality rating of 4 is stored as 8.
        qualityScore = 2 * rating;
    }

    @Override
    public void onPause2() {
        // The container is created at most once, so repeated onStart calls keep the same one.
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void setServiceScore(RatingBar ratingBar, float rating) {
        serviceRated = true;
        serviceScore = 2 * rating;
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but leaves the container usable, so a later submit
        // can still add to it.
        disposables.clear();
    }

    @Override
    public void setPriceScore(RatingBar ratingBar, float rating) {
        priceRated = true;
        priceScore = 2 * rating;
    }
}
