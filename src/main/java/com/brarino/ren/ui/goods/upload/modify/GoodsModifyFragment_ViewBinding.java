/*
 * Connects a goods-editing fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. It also wires click listeners on
 * seven views, which forward to the fragment's handler methods. The views that carry listeners are
 * kept in this object's own fields so that unbind can detach them later. unbind may run only once:
 * it nulls every view field on the fragment, removes the listeners and drops the fragment
 * reference, and a second call throws.
 */
package com.brarino.ren.ui.goods.upload.modify;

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

public class GoodsModifyFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind. A null value marks a binding that has already
	 * been released.
	 */
	private GoodsModifyFragment target;
	/**
	 * These views received a click listener and are kept only so unbind can clear it. The
	 * classify, logistics alert, detail and submit views have no matching field on the fragment.
	 */
	private View logisticsPriceView;
	private View deliveryBuyerView;
	private View deliverySellerView;
	private View classifyView;
	private View logisticsAlertView;
	private View detailView;
	private View submitView;

	/**
	 * Every lookup uses the required variants. A layout that lacks any of these ids makes
	 * construction fail with an error naming the field or method, rather than leaving a null
	 * field.
	 */
	public GoodsModifyFragment_ViewBinding(final GoodsModifyFragment target, View source) {
		this.target = target;

		target.etGoodsModifyName = Utils.findRequiredViewAsType(source, R.id.et_goods_modify_name, "field 'etGoodsModifyName'", EditText.class);
		target.rvGoodsModifyImageList = Utils.findRequiredViewAsType(source, R.id.rv_goods_modify_image_list, "field 'rvGoodsModifyImageList'", RecyclerView.class);
		target.etGoodsModifyPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_modify_price, "field 'etGoodsModifyPrice'", EditText.class);
		target.etGoodsModifyMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_modify_market_price, "field 'etGoodsModifyMarketPrice'", EditText.class);
		View view;
		// This is fetched as a plain View first because it is both a field and a click target; the
		// cast to TextView is a separate step.
		view = Utils.findRequiredView(source, R.id.et_goods_modify_logistics_price, "field 'etGoodsModifyLogisticsPrice' and method 'clickLogistics'");
		target.etGoodsModifyLogisticsPrice = Utils.castView(view, R.id.et_goods_modify_logistics_price, "field 'etGoodsModifyLogisticsPrice'", TextView.class);
		logisticsPriceView = view;
		// The debouncing listener suppresses rapid repeat clicks and calls the no-argument
		// clickLogistics overload.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickLogistics();
			}
		});
		target.etGoodsModifyStock = Utils.findRequiredViewAsType(source, R.id.et_goods_modify_stock, "field 'etGoodsModifyStock'", EditText.class);
		target.etGoodsModifyClassify = Utils.findRequiredViewAsType(source, R.id.et_goods_modify_classify, "field 'etGoodsModifyClassify'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_add_delivery_buyer, "field 'tvAddDeliveryBuyer' and method 'clickLogistics'");

		target.tvAddDeliveryBuyer = Utils.castView(view, R.id.tv_add_delivery_buyer, "field 'tvAddDeliveryBuyer'", TextView.class);
		deliveryBuyerView = view;
		// Buyer and seller both go to the clickLogistics(View) overload. Passing the clicked view
		// lets one handler tell the two delivery options apart.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickLogistics(p_clickView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add_delivery_seller, "field 'tvAddDeliverySeller' and method 'clickLogistics'");
		target.tvAddDeliverySeller = Utils.castView(view, R.id.tv_add_delivery_seller, "field 'tvAddDeliverySeller'", TextView.class);
		deliverySellerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickLogistics(p_clickView);
			}
		});
		target.btnGoodsModifyUp = Utils.findRequiredViewAsType(source, R.id.btn_goods_modify_up, "field 'btnGoodsModifyUp'", SwitchButton.class);
		target.btnGoodsModifyOriginalUp = Utils.findRequiredViewAsType(source, R.id.btn_goods_modify_original_up, "field 'btnGoodsModifyOriginalUp'", SwitchButton.class);
		target.btnGoodsModifyFlowUp = Utils.findRequiredViewAsType(source, R.id.btn_goods_modify_flow_up, "field 'btnGoodsModifyFlowUp'", SwitchButton.class);
		target.rlGoodsModifyLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_modify_logistics_layout, "field 'rlGoodsModifyLogisticsLayout'", RelativeLayout.class);
		target.rlGoodsModifyBarterStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_modify_barter_state_layout, "field 'rlGoodsModifyBarterStateLayout'", RelativeLayout.class);
		target.rlGoodsModifyFlowStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_modify_flow_state_layout, "field 'rlGoodsModifyFlowStateLayout'", RelativeLayout.class);
		target.rlGoodsModifyBarterUpLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_modify_barter_up_layout, "field 'rlGoodsModifyBarterUpLayout'", RelativeLayout.class);
		// From here on the views are only click targets. They are not assigned to the fragment, so
		// this binding holds the only reference to them.
		view = Utils.findRequiredView(source, R.id.rl_goods_modify_classify, "method 'clickClassify'");
		classifyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickClassify();
			}
		});
		// This tv_ id is a different view from the et_ logistics price view above; it triggers
		// clickLogisticsAlert.
		view = Utils.findRequiredView(source, R.id.tv_goods_modify_logistics_price, "method 'clickLogisticsAlert'");
		logisticsAlertView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickLogisticsAlert();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_goods_modify_detail, "method 'clickDetail'");
		detailView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.clickDetail();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_goods_modify_submit, "method 'onClickSubmit'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickView) {
				target.onClickSubmit();
			}
		});
	}

	@Override
	public void unbind() {
		GoodsModifyFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the binding no longer refers to the fragment; the local
		// copy is still used below.
		this.target = null;

		target.etGoodsModifyName = null;
		target.rvGoodsModifyImageList = null;
		target.etGoodsModifyPrice = null;
		target.etGoodsModifyMarketPrice = null;
		target.etGoodsModifyLogisticsPrice = null;
		target.etGoodsModifyStock = null;
		target.etGoodsModifyClassify = null;
		target.tvAddDeliveryBuyer = null;
		target.tvAddDeliverySeller = null;
		target.btnGoodsModifyUp = null;
		target.btnGoodsModifyOriginalUp = null;
		target.btnGoodsModifyFlowUp = null;
		target.rlGoodsModifyLogisticsLayout = null;
		target.rlGoodsModifyBarterStateLayout = null;
		target.rlGoodsModifyFlowStateLayout = null;
		target.rlGoodsModifyBarterUpLayout = null;

		// Each anonymous listener captures the fragment, so removing it breaks the path from the
		// view back to the fragment. The view field is then nulled as well.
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
