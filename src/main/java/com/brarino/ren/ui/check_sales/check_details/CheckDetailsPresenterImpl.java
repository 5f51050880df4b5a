/*
 * Presenter that fetches a coupon's verification details by serial number, keeps them together
 * with an amount strategy, turns the entered total and non-discount amounts into pay and discount
 * amounts for the view, and posts the verification request. Both network calls run on an IO thread
 * and report back on the main thread. Their subscriptions go into one shared CompositeDisposable,
 * and only onPause2 creates it, so onPause2 must have run before loadCoupon or submitVerification.
 * Each verification response that reaches onNext triggers a fresh load of the coupon, so the view
 * reflects the coupon's new state.
 */
package com.brarino.ren.ui.check_sales.check_details;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.coupon.CouponVerificationInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.ui.check_sales.check_details.strategy.AmountStrategy;
import com.brarino.ren.ui.check_sales.check_details.strategy.DiscountStrategy;
import com.brarino.ren.ui.check_sales.check_details.strategy.ReductionStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CheckDetailsPresenterImpl implements CheckDetailsPresenter {
    private CheckDetailsView view;
    private String serialNumber;
    private AmountStrategy strategy;
    /**
     * Holds the last coupon details received. submitVerification does nothing while this is null,
     * so verification has to wait for the first successful load.
     */
    private CouponVerificationInfo couponInfo;
    private CompositeDisposable subscriptions;

    /**
     * The presenter registers itself with the view through the ValueCallback hook, so the view
     * holds it as soon as it is constructed.
     */
    public CheckDetailsPresenterImpl(CheckDetailsView view, String serialNumber) {
        this.view = view;
        this.serialNumber = serialNumber;
        view.onValue(this);
    }

    /**
     * Creates the container only the first time. Later calls keep the same one, so requests added
     * earlier stay tracked.
     */
    @Override
    public void onPause2() {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
    }

    /**
     * Clearing disposes every request still in flight and drops their callbacks, while the
     * container stays usable for new requests. It requires onPause2 to have created the container
     * first.
     */
    @Override
    public void onResume2() {
        subscriptions.clear();
    }

    /**
     * 加载优惠券
     */
    @Override
    public void loadCoupon() {
        // With no serial number there is nothing to look up, so no request is made and the view is
        // left as it is.
        if (TextUtils.isEmpty(serialNumber))
            return;
        loadCouponInfo();
    }

    @Override
    public void calculateAmounts(String totalAmount, String notDiscountAmount) {
        // A blank field counts as zero so that the strategies, which parse with
        // Double.parseDouble, get a number. For example, total 150 with an empty non-discount
        // field is computed as 150 and 0.
        if (TextUtils.isEmpty(totalAmount)) {
            totalAmount = "0";
        }
        if (TextUtils.isEmpty(notDiscountAmount)) {
            notDiscountAmount = "0";
        }

        // Only applyCouponInfo assigns a strategy. Before the coupon has loaded, or for a coupon
        // without one, there is nothing to compute.
        if (strategy == null) {
            return;
        }
        // For example, a discount coupon with threshold 100 and rate 0.8, with total 150 and
        // non-discount 20, gives pay 124.0 and discount 26.0, both as String.valueOf text.
        String payAmount = strategy.calculatePayAmount(totalAmount, notDiscountAmount);
        Logger.error("应收金额: " + payAmount);


        String discountAmount = strategy.calculateDiscountAmount(totalAmount, notDiscountAmount);
        Logger.error("优惠金额: " + discountAmount);

        view.showAmounts(payAmount, discountAmount);
    }

    /**
     * 提交优惠券核销
     */
    @Override
    public void submitVerification(String totalAmount, String notDiscountAmount) {
        if (couponInfo == null)
            return;

        // A capacity of 5 matches the most keys this method puts: the serial number plus four
        // amounts.
        Map<String, String> params = new HashMap<>(5);
        params.put("sn", serialNumber);

        String couponType = couponInfo.getCouponType();
        // Only coupon types 1 and 2 send amounts; for any other type the request carries the
        // serial number alone.
        if ("1".equals(couponType) || "2".equals(couponType)) {
            // A blank total stops the submission with a tip, while the non-discount amount is sent
            // exactly as entered.
            if (TextUtils.isEmpty(totalAmount)) {
                view.showTip("请填写消费总额");
                return;
            }
            params.put("total_amount", totalAmount);
            params.put("not_discount_amount", notDiscountAmount);
            // Both amounts are recomputed here from the same inputs, so the posted values match
            // the strategy's own result for what is being submitted.
            params.put("discount_amount", strategy.calculateDiscountAmount(totalAmount, notDiscountAmount));
            params.put("pay_amount", strategy.calculatePayAmount(totalAmount, notDiscountAmount));
        }

        // The status checker runs on the IO thread because it comes before observeOn. The loading
        // indicator is shown on subscribe and hidden in either onComplete or onError.
        ApiServices.getCouponActivityApi()
                .verifyCoupon(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Responses that pass the status check end up here. The server's message
                        // is shown, and then the coupon is fetched again so its updated details
                        // replace the old ones.
                        view.showError(httpResponse.message);
                        //刷新
                        loadCouponInfo();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onResume2 can cancel this request.
                        subscriptions.add(d);
                    }
                });
    }

    /**
     * 加载优惠券详情
     */
    private void loadCouponInfo() {
        // HttpResponseDataMapper turns the response into the CouponVerificationInfo on the IO
        // thread. A failed load only shows the error message, so any earlier coupon state stays in
        // place.
        ApiServices.getCouponActivityApi()
                .getCouponVerificationInfo(serialNumber)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponVerificationInfo>() {
                    @Override
                    public void onNext(CouponVerificationInfo couponVerificationInfo) {
                        applyCouponInfo(couponVerificationInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新布局
     *
     * @param info 优惠券详情
     */
    private void applyCouponInfo(CouponVerificationInfo info) {
        // The details are stored first, whatever the coupon type, so submitVerification always
        // sees the latest ones.
        couponInfo = info;
        // Types 1 and 2 stop here with the unsupported notice, and their details are not passed to
        // showCouponInfo.
        if ("1".equals(couponInfo.getCouponType())
                || "2".equals(couponInfo.getCouponType())) {
            view.showUnsupportedCoupon();
            return;
        }
        if ("1".equals(couponInfo.getCouponType())) {
            strategy = new ReductionStrategy(info.getMinPoint(), info.getAmount());
        } else if ("2".equals(couponInfo.getCouponType())) {
            strategy = new DiscountStrategy(info.getMinPoint(), info.getAmount());
        }
        view.showCouponInfo(info);
    }

}
