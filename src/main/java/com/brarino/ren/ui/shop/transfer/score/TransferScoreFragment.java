/*
 * Fragment that acts as the scoring view, passing the user's actions on to a presenter and drawing
 * what the presenter reports. Its view fields are filled by the binding class in onCreateView, and
 * the rating listeners are attached in onActivityCreated, once those fields exist. Lifecycle calls
 * drive the presenter's subscription container: onStart makes sure it exists, and onDestroyView
 * clears it before the views are unbound.
 */
package com.brarino.ren.ui.shop.transfer.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.rating.RatingBar;

/**
 * Three-category scoring form. Rating changes reach the presenter through onRatingChange, and buttons go
 * through the click handlers.
 */
public class TransferScoreFragment extends BaseLoadingFragment implements TransferScoreView, RatingBar.OnRatingChangeListener {

    public static TransferScoreFragment newInstance() {
        return new TransferScoreFragment();
    }

    /**
     * Null until the presenter's constructor calls setPresenter, so every handler that uses it
     * depends on that constructor having run.
     */
    private TransferScorePresenter presenter;

    @BindView(R.id.rating_bar_order_score_product_price)
    RatingBar ratingBarOrderScoreProductPrice;

    @BindView(R.id.rating_bar_order_score_product_quality)
    RatingBar ratingBarOrderScoreProductQuality;

    @BindView(R.id.rating_bar_order_score_service_attitude)
    RatingBar ratingBarOrderScoreServiceAttitude;

    @BindView(R.id.et_order_score_remark)
    EditText etOrderScoreRemark;

    @BindView(R.id.btn_order_score_submit)
    Button btnOrderScoreSubmit;

    Unbinder unbinder;

    @Override
    public void disableSubmitButton() {
        btnOrderScoreSubmit.setEnabled(false);
    }

    @Override
    public void setPresenter(TransferScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * One listener serves all three bars, so the bar's view id picks the category; a bar with any
     * other id is ignored.
     */
    @Override
    public void onRatingChange(RatingBar ratingBar, float rating) {
        switch (ratingBar.getId()) {
            case R.id.rating_bar_order_score_product_price:
                presenter.setPriceScore(ratingBar, rating);
                break;
            case R.id.rating_bar_order_score_product_quality:
                presenter.setQualityScore(ratingBar, rating);
                break;
            case R.id.rating_bar_order_score_service_attitude:
                presenter.setServiceScore(ratingBar, rating);
                break;
        }
    }

    /**
     * Listeners go on here rather than in onCreateView so that they are attached after the bound
     * fields are set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ratingBarOrderScoreProductPrice.setOnRatingChangeListener(this);
        ratingBarOrderScoreProductQuality.setOnRatingChangeListener(this);
        ratingBarOrderScoreServiceAttitude.setOnRatingChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.transfer_score_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * onResume2 clears the presenter's pending subscriptions before the views are unbound, so a
     * request that finishes late does not call back into views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * onPause2 creates the presenter's subscription container if it is missing; a submit needs it,
     * because the request's onSubscribe adds to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @OnClick(R.id.btn_order_score_submit)
    public void orderScoreClicked() {
        // The remark is sent as typed, and an empty field gives an empty string; the presenter
        // checks only the ratings, not the remark.
        String remark = etOrderScoreRemark.getText().toString();
        presenter.submitOrderScore(remark);
    }

    @Override
    public void navigateToOrderDetail(String orderId, String orderYid) {

        // Passes both ids under the same extra names this screen itself receives.
        ARouter.getInstance().build("/finance/msg/detail")
                .withString("extra_order_id", orderId)
                .withString("extra_order_yid", orderYid)
                .navigation();
    }

    /**
     * Each fill label sets its own bar to 5, chosen by the clicked view's id.
     */
    @OnClick({R.id.tv_order_score_product_price_fill, R.id.tv_order_score_product_quality_fill, R.id.tv_order_score_service_attitude_fill})
    public void ratingBarFillClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_order_score_product_price_fill:
                ratingBarOrderScoreProductPrice.setRating(5);
                break;
            case R.id.tv_order_score_product_quality_fill:
                ratingBarOrderScoreProductQuality.setRating(5);
                break;
            case R.id.tv_order_score_service_attitude_fill:
                ratingBarOrderScoreServiceAttitude.setRating(5);
                break;
        }
    }

    @OnClick(R.id.btn_order_score_view)
    public void viewOrderClicked() {
        presenter.viewOrder();
    }
}
