/*
 * Stores the three ratings, each with a flag, and on submit sends them to the API with the order
 * id and remark once all three are set. On success, the result is handled on the main thread:
 * loading is hidden, the server message is shown, an OrderScoreEvent is posted on the default
 * EventBus and submit is disabled. Subscriptions are held in a CompositeDisposable that onPause2
 * creates and onResume2 clears.
 */
package com.brarino.ren.ui.order.score;

import com.gardevex.rating.RatingBar;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.event.OrderScoreEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OrderScorePresenterImpl implements OrderScorePresenter {

    /**
     * Each flag becomes true on the first rating of its bar and never goes back, so a bar later
     * set to zero still counts as rated.
     */
    private boolean priceRated = false;
    private boolean qualityRated = false;
    private boolean attitudeRated = false;

    private CompositeDisposable compositeDisposable;

    // 提交的分数为星级的两倍
    private float priceScore;
    private float qualityScore;
    private float attitudeScore;

    private String orderId;

    private OrderScoreView view;

    OrderScorePresenterImpl(OrderScoreView orderScoreView, String orderId) {
        this.view = orderScoreView;
        this.orderId = orderId;
        // Registering here lets the fragment forward events as soon as construction ends. The
        // activity keeps no reference, so the view is what holds this presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void submitScore(String remark) {
        // The checks run in the order price, quality, attitude, so only the first missing rating
        // is reported. Nothing is sent until all three are set.
        if (!priceRated) {
            view.showToast("您尚未给产品价格评分");
        } else if (!qualityRated) {
            view.showToast("您尚未给产品质量评分");
        } else if (!attitudeRated) {
            view.showToast("您尚未给服务态度评分");
        } else {
            // The scores are already doubled by the setters, so a 3.5-star price rating is sent as
            // 7.0.
            Disposable disposable = ApiRepository.INSTANCE.scoreOrder(orderId, priceScore, qualityScore, attitudeScore, remark)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> view.showLoading())
                    .subscribe(remoteValue -> {
                        view.hideLoading();
                        view.showToast(remoteValue.message);
                        //发布订单评分事件
                        OrderScoreEvent event = new OrderScoreEvent ();
                        // Subscribers receive only the id of the order that was scored.
                        event.orderId = this.orderId;
                        EventBus.getDefault().post(event);
                        // Submit is disabled only on success. After an error it stays enabled, so
                        // the user can submit again.
                        view.disableSubmitButton();
                    }, throwable -> {
                        view.hideLoading();
                        view.showToast(throwable.getMessage());
                    });
            // compositeDisposable exists only after onPause2 has run. Clearing it in onResume2
            // disposes a request that is still pending.
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void viewOrder() {
        view.openOrderDetail(orderId);
    }

    @Override
    public void setProductQualityRating(RatingBar ratingBar, float rating) {
        qualityRated = true;
        // For example, 4 stars gives a qualityScore of 8.0.
        qualityScore = rating * 2;
    }

    @Override
    public void onPause2() {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setServiceAttitudeRating(RatingBar ratingBar, float rating) {
        attitudeRated = true;
        attitudeScore = rating * 2;
    }

    @Override
    public void onResume2() {
        // The container is emptied but kept, so a later onPause2 finds it non-null and reuses it.
        compositeDisposable.clear();
    }

    @Override
    public void setProductPriceRating(RatingBar ratingBar, float rating) {
        priceRated = true;
        priceScore = rating * 2;
    }

}
