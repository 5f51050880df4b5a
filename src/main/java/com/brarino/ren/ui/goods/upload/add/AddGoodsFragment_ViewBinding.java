/*
 * Binds AddGoodsFragment's annotated fields to views in the inflated layout and attaches
 * debouncing click listeners for its click methods. Each view that gets a listener is also kept in
 * its own field. That lets unbind detach the listener and drop the reference after nulling the
 * target's view fields. The required-view lookups throw if an id is missing from the layout or the
 * view has the wrong type.
 */
package com.brarino.ren.ui.goods.upload.add;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class AddGoodsFragment_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private AddGoodsFragment target;

  /**
   * Each of the seven view fields below holds a view that received a click listener, kept only so
   * unbind can remove that listener.
   */
  private View logisticsPriceView;

  private View classifyView;

  private View submitView;

  private View logisticsAlertView;

  private View detailView;

  private View deliverySellerView;

  private View deliveryBuyerView;

  /**
   * source is the root view passed to ButterKnife.bind, here the fragment's inflated layout.
   * Lookups run in order and stop with an exception at the first missing id.
   */
  public AddGoodsFragment_ViewBinding(final AddGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.etAddGoodsName = Utils.findRequiredViewAsType(source, R.id.et_add_goods_name, "field 'etAddGoodsName'", EditText.class);
    target.rvAddGoodsImageList = Utils.findRequiredViewAsType(source, R.id.rv_add_goods_image_list, "field 'rvAddGoodsImageList'", RecyclerView.class);
    target.etAddGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_add_goods_price, "field 'etAddGoodsPrice'", EditText.class);
    target.etAddGoodsMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_add_goods_market_price, "field 'etAddGoodsMarketPrice'", EditText.class);
    // This id serves both as a field and as a click target: findRequiredView followed by castView
    // lets one lookup feed both. Its click goes to the no-argument clickLogistics.
    view = Utils.findRequiredView(source, R.id.et_add_goods_logistics_price, "field 'etAddGoodsLogisticsPrice' and method 'clickLogistics'");
    target.etAddGoodsLogisticsPrice = Utils.castView(view, R.id.et_add_goods_logistics_price, "field 'etAddGoodsLogisticsPrice'", TextView.class);
    logisticsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogistics();
      }
    });
    target.etAddGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_add_goods_stock, "field 'etAddGoodsStock'", EditText.class);
    target.etAddGoodsClassify = Utils.findRequiredViewAsType(source, R.id.et_add_goods_classify, "field 'etAddGoodsClassify'", TextView.class);
    // Both delivery options route to clickLogistics(View), which tells them apart by the clicked
    // view's id, so the view given to doClick must be passed along.
    view = Utils.findRequiredView(source, R.id.tv_add_delivery_buyer, "field 'tvAddDeliveryBuyer' and method 'clickLogistics'");
    target.tvAddDeliveryBuyer = Utils.castView(view, R.id.tv_add_delivery_buyer, "field 'tvAddDeliveryBuyer'", TextView.class);
    deliveryBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogistics(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_delivery_seller, "field 'tvAddDeliverySeller' and method 'clickLogistics'");
    target.tvAddDeliverySeller = Utils.castView(view, R.id.tv_add_delivery_seller, "field 'tvAddDeliverySeller'", TextView.class);
    deliverySellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogistics(v);
      }
    });
    target.btnAddGoodsUp = Utils.findRequiredViewAsType(source, R.id.btn_add_goods_up, "field 'btnAddGoodsUp'", SwitchButton.class);
    target.btnAddGoodsOriginalUp = Utils.findRequiredViewAsType(source, R.id.btn_add_goods_original_up, "field 'btnAddGoodsOriginalUp'", SwitchButton.class);
    target.btnAddGoodsFlowUp = Utils.findRequiredViewAsType(source, R.id.btn_add_goods_flow_up, "field 'btnAddGoodsFlowUp'", SwitchButton.class);
    target.rlAddGoodsBarterStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_goods_barter_state_layout, "field 'rlAddGoodsBarterStateLayout'", RelativeLayout.class);
    target.rlAddGoodsBarterUpLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_goods_barter_up_layout, "field 'rlAddGoodsBarterUpLayout'", RelativeLayout.class);
    target.rlAddGoodsFlowStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_goods_flow_state_layout, "field 'rlAddGoodsFlowStateLayout'", RelativeLayout.class);
    target.rlAddGoodsLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_goods_logistics_layout, "field 'rlAddGoodsLogisticsLayout'", RelativeLayout.class);
    // Click-only views such as the classify row are looked up untyped and kept just for unbinding;
    // the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.rl_add_goods_classify, "method 'clickClassify'");
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClassify();
      }
    });
    // Note the id prefix: tv_add_goods_logistics_price opens the fee tip, while
    // et_add_goods_logistics_price above goes to clickLogistics.
    view = Utils.findRequiredView(source, R.id.tv_add_goods_logistics_price, "method 'clickLogisticsAlert'");
    logisticsAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogisticsAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods_detail, "method 'clickDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared first, marking the binding
    // released, while the fields are still nulled through the copy.
    AddGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the fragment, so any later access to these form views throws a
    // NullPointerException.
    target.etAddGoodsName = null;
    target.rvAddGoodsImageList = null;
    target.etAddGoodsPrice = null;
    target.etAddGoodsMarketPrice = null;
    target.etAddGoodsLogisticsPrice = null;
    target.etAddGoodsStock = null;
    target.etAddGoodsClassify = null;
    target.tvAddDeliveryBuyer = null;
    target.tvAddDeliverySeller = null;
    target.btnAddGoodsUp = null;
    target.btnAddGoodsOriginalUp = null;
    target.btnAddGoodsFlowUp = null;
    target.rlAddGoodsBarterStateLayout = null;
    target.rlAddGoodsBarterUpLayout = null;
    target.rlAddGoodsFlowStateLayout = null;
    target.rlAddGoodsLogisticsLayout = null;

    // Detaches each listener before dropping the reference, so views that outlive this binding no
    // longer call into the fragment.
    logisticsPriceView.setOnClickListener(null);
    logisticsPriceView = null;
    deliveryBuyerView.setOnClickListener(null);
    deliveryBuyerView = null;
    deliverySellerView.setOnClickListener(null);
    deliverySellerView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    logisticsAlertView.setOnClickListener(null);
    logisticsAlertView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
