/*
 * Binds the fragment's views and click handlers from its inflated layout, then clears them again.
 * The constructor looks up the three rating bars, the remark field and the submit button and
 * stores them in the fragment's package-visible fields. It attaches click listeners for submit,
 * the three fill labels and the view-order button. It keeps its own references to the clicked
 * views so that unbind can detach their listeners. onCreateView creates the binding, and the
 * fragment's onDestroyView calls unbind.
 */
package com.brarino.ren.ui.shop.transfer.score;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.rating.RatingBar;

public class TransferScoreFragment_ViewBinding implements Unbinder {
  private TransferScoreFragment target;

  private View btnSubmitView;

  private View priceFillView;

  private View qualityFillView;

  private View serviceFillView;

  private View viewOrderView;

  public TransferScoreFragment_ViewBinding(final TransferScoreFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, with the quoted description
    // in its message.
    target.ratingBarOrderScoreProductPrice = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_product_price, "field 'ratingBarOrderScoreProductPrice'", RatingBar.class);
    target.ratingBarOrderScoreProductQuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_product_quality, "field 'ratingBarOrderScoreProductQuality'", RatingBar.class);
    target.ratingBarOrderScoreServiceAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_order_score_service_attitude, "field 'ratingBarOrderScoreServiceAttitude'", RatingBar.class);
    target.etOrderScoreRemark = Utils.findRequiredViewAsType(source, R.id.et_order_score_remark, "field 'etOrderScoreRemark'", EditText.class);
    // The submit button is needed twice, as a field and as a click target, so it is found once as
    // a plain View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_order_score_submit, "field 'btnOrderScoreSubmit' and method 'orderScoreClicked'");
    target.btnOrderScoreSubmit = Utils.castView(view, R.id.btn_order_score_submit, "field 'btnOrderScoreSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener from the binding library ignores clicks that arrive while an earlier
    // one is still being handled, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderScoreClicked();
      }
    });
    // All three fill labels share ratingBarFillClicked and pass the clicked view, which the
    // fragment switches on by id.
    view = Utils.findRequiredView(source, R.id.tv_order_score_product_price_fill, "method 'ratingBarFillClicked'");
    priceFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingBarFillClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_score_product_quality_fill, "method 'ratingBarFillClicked'");
    qualityFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingBarFillClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_score_service_attitude_fill, "method 'ratingBarFillClicked'");
    serviceFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingBarFillClicked(p0);
      }
    });
    // The view-order button is only a click target and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_order_score_view, "method 'viewOrderClicked'");
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferScoreFragment target = this.target;
    // A second unbind call throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree.
    target.ratingBarOrderScoreProductPrice = null;
    target.ratingBarOrderScoreProductQuality = null;
    target.ratingBarOrderScoreServiceAttitude = null;
    target.etOrderScoreRemark = null;
    target.btnOrderScoreSubmit = null;

    // Each listener is removed before its reference is dropped, so the old views no longer point
    // back to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    priceFillView.setOnClickListener(null);
    priceFillView = null;
    qualityFillView.setOnClickListener(null);
    qualityFillView = null;
    serviceFillView.setOnClickListener(null);
    serviceFillView = null;
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
  }
}
