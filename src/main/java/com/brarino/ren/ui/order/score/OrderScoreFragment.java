/*
 * Presents three rating bars, a remark field and submit and view buttons, and forwards every user
 * action to the presenter, which holds all scoring state. Rating changes arrive through
 * onRatingChange and are routed by view id. The fill shortcuts set a bar straight to 5.0. The
 * presenter must be set through setPresenter before the fragment starts, because onStart,
 * onDestroyView and every handler call it without a null check.
 */
package com.brarino.ren.ui.order.score;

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

public class OrderScoreFragment extends BaseLoadingFragment implements OrderScoreView, RatingBar.OnRatingChangeListener {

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

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Supplied by OrderScorePresenterImpl's constructor through setPresenter; it stays null until
     * then.
     */
    private OrderScorePresenter presenter;

    public static OrderScoreFragment newInstance() {
        return new OrderScoreFragment();
    }

    @Override
    public void disableSubmitButton() {
        btnOrderScoreSubmit.setEnabled(false);
    }

    @Override
    public void openOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void setPresenter(OrderScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String info) {
        Toast.makeText(hostActivity, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRatingChange(RatingBar ratingBar, float rating) {
        // A single listener serves all three bars, so the bar's id picks which presenter setter
        // records the rating. An id that matches none of them is ignored.
        switch (ratingBar.getId()) {
            case R.id.rating_bar_order_score_product_price:
                presenter.setProductPriceRating(ratingBar, rating);
                break;
            case R.id.rating_bar_order_score_product_quality:
                presenter.setProductQualityRating(ratingBar, rating);
                break;
            case R.id.rating_bar_order_score_service_attitude:
                presenter.setServiceAttitudeRating(ratingBar, rating);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached here, after onCreateView has bound the bars. The fragment itself
        // receives every change.
        ratingBarOrderScoreProductPrice.setOnRatingChangeListener(this);
        ratingBarOrderScoreProductQuality.setOnRatingChangeListener(this);
        ratingBarOrderScoreServiceAttitude.setOnRatingChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_score_fragment, container, false);

        // The Unbinder is kept so onDestroyView can null the bound fields and detach the click
        // listeners.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so the presenter clears its subscriptions while the views still
        // exist. A response arriving afterwards is then not delivered to views whose fields have
        // been nulled.
        presenter.onResume2();

        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. The presenter creates its disposable container here, so this must
        // happen before any submit.
        presenter.onPause2();
    }

    @OnClick(R.id.btn_order_score_submit)
    public void orderScoreClicked() {
        // The remark is passed on exactly as typed, an empty string if nothing was entered.
        // Whether the ratings are complete is checked in the presenter.
        String remark = etOrderScoreRemark.getText().toString();

        presenter.submitScore(remark);
    }

    @OnClick({R.id.tv_order_score_product_price_fill, R.id.tv_order_score_product_quality_fill, R.id.tv_order_score_service_attitude_fill})
    public void ratingBarFillClicked(View view) {
        // Each shortcut sets only its own bar to 5.0. There is no default branch, so any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_order_score_product_price_fill:
                ratingBarOrderScoreProductPrice.setRating(5.0f);
                break;
            case R.id.tv_order_score_product_quality_fill:
                ratingBarOrderScoreProductQuality.setRating(5.0f);
                break;
            case R.id.tv_order_score_service_attitude_fill:
                ratingBarOrderScoreServiceAttitude.setRating(5.0f);
                break;
        }
    }

    @OnClick(R.id.btn_order_score_view)
    public void viewOrderClicked() {
        // The presenter decides which order to open, using the id it was given at construction.
        presenter.viewOrder();
    }

}
