/*
 * Connects ShopAggregateBrowserFragment's fields to views in its inflated layout and attaches
 * debounced click listeners to the classify condition and the back button; unbind reverses this
 * exactly once.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopAggregateBrowserFragment_ViewBinding implements Unbinder {
  private ShopAggregateBrowserFragment target;

  private View viewNavigationBack;

  private View viewClassifyCondition;

  public ShopAggregateBrowserFragment_ViewBinding(final ShopAggregateBrowserFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type, so the layout and the fields must stay in step.
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TextView.class);
    target.etShopSearchName = Utils.findRequiredViewAsType(source, R.id.et_shop_search_name, "field 'etShopSearchName'", EditText.class);
    // This view is both a field and a click target, so it is looked up untyped, then cast, and
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_shop_aggregate_classify_condition, "field 'tvShopAggregateClassifyCondition' and method 'clickConditionClassify'");
    target.tvShopAggregateClassifyCondition = Utils.castView(view, R.id.tv_shop_aggregate_classify_condition, "field 'tvShopAggregateClassifyCondition'", TextView.class);
    viewClassifyCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConditionClassify();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // The back button has no field; only its click listener is set, and the view is kept so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ShopAggregateBrowserFragment target = this.target;
    // A second unbind fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTitle = null;
    target.etShopSearchName = null;
    target.tvShopAggregateClassifyCondition = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // classes.
    viewClassifyCondition.setOnClickListener(null);
    viewClassifyCondition = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
