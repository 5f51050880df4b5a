/*
 * Contract for the scoring screen's logic: the view passes in ratings, submit and view-order
 * actions, and the lifecycle callbacks come from LifecycleListener.
 */
package com.brarino.ren.ui.shop.transfer.score;

import com.gardevex.rating.RatingBar;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface TransferScorePresenter extends LifecycleListener {

    void submitOrderScore(String remark);

    void viewOrder();

    void setQualityScore(RatingBar ratingBar, float rating);

    void setServiceScore(RatingBar ratingBar, float rating);

    void setPriceScore(RatingBar ratingBar, float rating);
}
