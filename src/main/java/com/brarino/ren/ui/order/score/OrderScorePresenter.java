/*
 * Lists the actions the scoring screen sends to its presenter: three rating setters, submission
 * with a remark, and opening the order. The lifecycle hooks come from LifecycleListener.
 */
package com.brarino.ren.ui.order.score;

import com.gardevex.rating.RatingBar;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderScorePresenter extends LifecycleListener {

    void submitScore(String remark);

    void viewOrder();

    void setProductQualityRating (RatingBar ratingBar, float rating);

    void setServiceAttitudeRating(RatingBar ratingBar, float rating);

    void setProductPriceRating(RatingBar ratingBar, float rating);

}
