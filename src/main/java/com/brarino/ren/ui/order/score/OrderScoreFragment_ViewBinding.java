/*
 * Looks up the fragment's three rating bars, remark field and submit button in the inflated view
 * and stores them in the fragment's fields. It routes five clickable views to the fragment's click
 * handlers. Each view given a listener is also kept in a field here, so that unbind can detach it.
 * The three fill views share ratingBarFillClicked and pass in the clicked view, and the handler
 * tells them apart by id.
 */
package com.brarino.ren.ui.order.score;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.rating.RatingBar;

public class OrderScoreFragment_ViewBinding implements Unbinder {
  private OrderScoreFragment target;

  private View viewSubmit;

  private View viewPriceFill;

  private View viewQualityFill;

  private View viewAttitudeFill;

  private View viewOrder;

  public OrderScoreFragment_ViewBinding(final OrderScoreFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type. The
    // fragment layout must therefore define all three bars as RatingBar, plus an EditText remark
    // field.
    target.ratingBarOrderScoreProductPrice = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_product_price, "field 'ratingBarOrderScoreProductPrice'", RatingBar.class);
    target.ratingBarOrderScoreProductQuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_product_quality, "field 'ratingBarOrderScoreProductQuality'", RatingBar.class);
    target.ratingBarOrderScoreServiceAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_service_attitude, "field 'ratingBarOrderScoreServiceAttitude'", RatingBar.class);
    target.etOrderScoreRemark = Utils.findRequiredViewAsType(source, R.id.et_order_score_remark, "field 'etOrderScoreRemark'", EditText.class);
    // The submit button is both a field and a click target, so it is found once and then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_order_score_submit, "field 'btnOrderScoreSubmit' and method 'orderScoreClicked'");
    target.btnOrderScoreSubmit = Utils.castView(view, R.id.btn_order_score_submit, "field 'btnOrderScoreSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // on submit yields a single orderScoreClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderScoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_score_product_price_fill, "method 'ratingBarFillClicked'");
    viewPriceFill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view v along, because the shared handler switches on v's id.
        target.ratingBarFillClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_score_product_quality_fill, "method 'ratingBarFillClicked'");
    viewQualityFill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ratingBarFillClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_score_service_attitude_fill, "method 'ratingBarFillClicked'");
    viewAttitudeFill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ratingBarFillClicked(v);
      }
    });
    // The view button has no field on the fragment; it is kept here only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_order_score_view, "method 'viewOrderClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, because the field is nulled before the fragment's view fields are
    // cleared.
    OrderScoreFragment target = this.target;
    // Calling unbind twice throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so the fragment no longer references the destroyed
    // view hierarchy after onDestroyView.
    target.ratingBarOrderScoreProductPrice = null;
    target.ratingBarOrderScoreProductQuality = null;
    target.ratingBarOrderScoreServiceAttitude = null;
    target.etOrderScoreRemark = null;
    target.btnOrderScoreSubmit = null;

    // Every click listener is detached, since each one captures the fragment and would otherwise
    // keep it reachable from the views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPriceFill.setOnClickListener(null);
    viewPriceFill = null;
    viewQualityFill.setOnClickListener(null);
    viewQualityFill = null;
    viewAttitudeFill.setOnClickListener(null);
    viewAttitudeFill = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
