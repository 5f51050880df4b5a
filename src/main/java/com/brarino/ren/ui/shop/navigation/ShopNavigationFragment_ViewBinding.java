/*
 * Connects the fragment's layout to its fields and click handlers. The constructor assigns the map
 * and the two text views, and routes the map and ride buttons to onClickNavigation and
 * onClickDiDi. unbind reverses all of it.
 */
package com.brarino.ren.ui.shop.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.brarino.ren.R;

public class ShopNavigationFragment_ViewBinding implements Unbinder {
  private ShopNavigationFragment target;

  private View mapButtonView;

  private View didiButtonView;

  public ShopNavigationFragment_ViewBinding(final ShopNavigationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message.
    target.mapShopNavigation = Utils.findRequiredViewAsType(source, R.id.map_shop_navigation, "field 'mapShopNavigation'", MapView.class);
    target.tvShopNavigationName = Utils.findRequiredViewAsType(source, R.id.tv_shop_navigation_name, "field 'tvShopNavigationName'", TextView.class);
    target.tvNavigationShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_navigation_shop_address, "field 'tvNavigationShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_navigation_map, "method 'onClickNavigation'");
    mapButtonView = view;
    // Uses a debouncing listener, so rapid repeat taps are ignored rather than opening the menu
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_navigation_didi, "method 'onClickDiDi'");
    didiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiDi();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so its view fields can still be nulled after this.target is
    // cleared; a second unbind throws.
    ShopNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapShopNavigation = null;
    target.tvShopNavigationName = null;
    target.tvNavigationShopAddress = null;

    // Removing the listeners drops the closures that hold the fragment.
    mapButtonView.setOnClickListener(null);
    mapButtonView = null;
    didiButtonView.setOnClickListener(null);
    didiButtonView = null;
  }
}
