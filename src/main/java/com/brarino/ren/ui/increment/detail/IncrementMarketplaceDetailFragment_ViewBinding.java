/*
 * Binds the detail fragment's logo and five text fields from the inflated view and wires the
 * submit view to clickCreateOrder through a debouncing listener. On unbind it clears the fields
 * and removes the listener.
 */
package com.brarino.ren.ui.increment.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class IncrementMarketplaceDetailFragment_ViewBinding implements Unbinder {
  private IncrementMarketplaceDetailFragment target;

  private View viewSubmit;

  public IncrementMarketplaceDetailFragment_ViewBinding(final IncrementMarketplaceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or not of the expected type, and the error
    // names the field.
    target.ivIncrementMarketplaceDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_increment_marketplace_detail_logo, "field 'ivIncrementMarketplaceDetailLogo'", RadiusImageView.class);
    target.tvIncrementMarketplaceDetailName = Utils.findRequiredViewAsType(source, R.id.tv_increment_marketplace_detail_name, "field 'tvIncrementMarketplaceDetailName'", TextView.class);
    target.tvIncrementMarketplaceDetailSimpleDesc = Utils.findRequiredViewAsType(source, R.id.tv_increment_marketplace_detail_simple_desc, "field 'tvIncrementMarketplaceDetailSimpleDesc'", TextView.class);
    target.tvIncrementMarketplaceDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_increment_marketplace_detail_desc, "field 'tvIncrementMarketplaceDetailDesc'", TextView.class);
    target.tvIncrementMarketplaceDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_increment_marketplace_detail_price, "field 'tvIncrementMarketplaceDetailPrice'", TextView.class);
    target.tvIncrementMarketplaceDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_increment_marketplace_detail_time, "field 'tvIncrementMarketplaceDetailTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increment_marketplace_detail_submit, "method 'clickCreateOrder'");
    viewSubmit = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post, which limits double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCreateOrder();
      }
    });
  }

  @Override
  public void unbind() {
    IncrementMarketplaceDetailFragment target = this.target;
    // Unbinding twice throws. The fields are cleared through the local copy, and the submit
    // listener is removed so the view keeps no reference back to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncrementMarketplaceDetailLogo = null;
    target.tvIncrementMarketplaceDetailName = null;
    target.tvIncrementMarketplaceDetailSimpleDesc = null;
    target.tvIncrementMarketplaceDetailDesc = null;
    target.tvIncrementMarketplaceDetailPrice = null;
    target.tvIncrementMarketplaceDetailTime = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
