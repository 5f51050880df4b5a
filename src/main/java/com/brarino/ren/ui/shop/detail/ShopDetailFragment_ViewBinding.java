/*
 * Connects the shop detail fragment's layout to its view fields and sends clicks to its handler
 * methods. The constructor looks up each view under the given root, checks its type and stores it
 * on the target fragment. Ten clickable views also get a listener that calls one fragment method,
 * and this object keeps those views. unbind later nulls every fragment field that was set and
 * removes every listener, and it may run only once per binding.
 */
package com.brarino.ren.ui.shop.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and each view that got a click listener, so that unbind can still reach them
 * after construction.
 */
public class ShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private ShopDetailFragment target;

  /**
   * Kept only so unbind can detach the listener. The fragment field that points to the same view
   * is nulled separately.
   */
  private View navigationBackView;

  private View navigationFocusView;

  private View navigationMoreView;

  private View shopLocationView;

  private View chainTransferView;

  private View navigationShareView;

  private View navigationComplainView;

  private View goodsMoreView;

  private View momentMoreView;

  private View chainMoreView;

  /**
   * Every lookup is required. If any id is missing from source, the whole bind fails with an
   * exception whose message carries the quoted field or method text. A layout change that drops
   * one of these ids therefore breaks the fragment at bind time instead of leaving a null field.
   */
  public ShopDetailFragment_ViewBinding(final ShopDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a field and a listener, or only a listener, so one lookup
    // result can be cast, stored and wired without searching again.
    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "field 'navigationBack' and method 'onNavigationBack'");
    // castView checks the found view against the field type. If the layout puts a widget other
    // than an ImageView under this id, the bind fails here.
    target.navigationBack = Utils.castView(view, R.id.navigation_back, "field 'navigationBack'", ImageView.class);
    navigationBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // does not run the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_focus, "field 'navigationFocus' and method 'onNavigationFocus'");
    target.navigationFocus = Utils.castView(view, R.id.navigation_focus, "field 'navigationFocus'", ImageView.class);
    navigationFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationFocus();
      }
    });
    // The views that follow are bound only as fields and get no listener. findRequiredViewAsType
    // does the lookup and the type check in one call.
    target.navigationCompatLayout = Utils.findRequiredViewAsType(source, R.id.navigation_compat_layout, "field 'navigationCompatLayout'", LinearLayout.class);
    target.ivShopDetailShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_shop_avatar, "field 'ivShopDetailShopAvatar'", CircleImageView.class);
    target.tvShopDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shop_name, "field 'tvShopDetailShopName'", TextView.class);
    // This text view is both a field the fragment fills and the target for clickShopMore, so it
    // uses the two-step lookup and cast.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_navigation_more, "field 'tvShopDetailNavigationMore' and method 'clickShopMore'");
    target.tvShopDetailNavigationMore = Utils.castView(view, R.id.tv_shop_detail_navigation_more, "field 'tvShopDetailNavigationMore'", TextView.class);
    navigationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_shop_location, "field 'tvShopDetailShopLocation' and method 'clickShopLocation'");
    target.tvShopDetailShopLocation = Utils.castView(view, R.id.tv_shop_detail_shop_location, "field 'tvShopDetailShopLocation'", TextView.class);
    shopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopLocation();
      }
    });
    target.tvShopDetailShopClassify = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shop_classify, "field 'tvShopDetailShopClassify'", TextView.class);
    target.clShopDetailNavigationBackground = Utils.findRequiredViewAsType(source, R.id.cl_shop_detail_navigation_background, "field 'clShopDetailNavigationBackground'", ConstraintLayout.class);
    target.rvShopDetailShortCutList = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_short_cut_list, "field 'rvShopDetailShortCutList'", RecyclerView.class);
    target.tvShopDetailChainTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_chain_title, "field 'tvShopDetailChainTitle'", TextView.class);
    target.tvShopDetailChainCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_chain_count, "field 'tvShopDetailChainCount'", TextView.class);
    // The fragment field must be declared as this RadiusImageView type for the cast to succeed.
    target.ivShopDetailChainSingleAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_chain_single_avatar, "field 'ivShopDetailChainSingleAvatar'", RadiusImageView.class);
    target.tvShopDetailChainSingleName = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_chain_single_name, "field 'tvShopDetailChainSingleName'", TextView.class);
    target.tvShopDetailChainSingleAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_chain_single_address, "field 'tvShopDetailChainSingleAddress'", TextView.class);
    // Like the other dual-use views, the transfer text is cast and stored first, then wired to
    // clickChainTransfer, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_chain_single_transfer, "field 'tvShopDetailChainSingleTransfer' and method 'clickChainTransfer'");
    target.tvShopDetailChainSingleTransfer = Utils.castView(view, R.id.tv_shop_detail_chain_single_transfer, "field 'tvShopDetailChainSingleTransfer'", TextView.class);
    chainTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChainTransfer();
      }
    });
    target.clShopDetailChainLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_detail_chain_layout, "field 'clShopDetailChainLayout'", ConstraintLayout.class);
    target.tvShopDetailGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_goods_title, "field 'tvShopDetailGoodsTitle'", TextView.class);
    target.rvShopDetailGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_goods_list, "field 'rvShopDetailGoodsList'", RecyclerView.class);
    target.clShopDetailGoodsLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_detail_goods_layout, "field 'clShopDetailGoodsLayout'", ConstraintLayout.class);
    target.tvShopDetailMomentTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_moment_title, "field 'tvShopDetailMomentTitle'", TextView.class);
    target.rvShopDetailMomentList = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_moment_list, "field 'rvShopDetailMomentList'", RecyclerView.class);
    target.clShopDetailMomentLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_detail_moment_layout, "field 'clShopDetailMomentLayout'", ConstraintLayout.class);
    // The five views from here on are bound only by method. No fragment field refers to them, so
    // this object's field is the only reference unbind has to detach the listener.
    view = Utils.findRequiredView(source, R.id.navigation_share, "method 'onNavigationShare'");
    navigationShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_complain, "method 'onNavigationComplain'");
    navigationComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationComplain();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_goods_more, "method 'clickGoodsMore'");
    goodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGoodsMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_moment_more, "method 'clickMomentMore'");
    momentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMomentMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_chain_more, "method 'clickChainMore'");
    chainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChainMore();
      }
    });
  }

  /**
   * Undoes the constructor in three steps: check and clear target, null the fragment fields, then
   * detach each listener. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    ShopDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    // Drops the fragment's references to the bound views. The fragment must not read these fields
    // again until a new binding runs.
    target.navigationBack = null;
    target.navigationFocus = null;
    target.navigationCompatLayout = null;
    target.ivShopDetailShopAvatar = null;
    target.tvShopDetailShopName = null;
    target.tvShopDetailNavigationMore = null;
    target.tvShopDetailShopLocation = null;
    target.tvShopDetailShopClassify = null;
    target.clShopDetailNavigationBackground = null;
    target.rvShopDetailShortCutList = null;
    target.tvShopDetailChainTitle = null;
    target.tvShopDetailChainCount = null;
    target.ivShopDetailChainSingleAvatar = null;
    target.tvShopDetailChainSingleName = null;
    target.tvShopDetailChainSingleAddress = null;
    target.tvShopDetailChainSingleTransfer = null;
    target.clShopDetailChainLayout = null;
    target.tvShopDetailGoodsTitle = null;
    target.rvShopDetailGoodsList = null;
    target.clShopDetailGoodsLayout = null;
    target.tvShopDetailMomentTitle = null;
    target.rvShopDetailMomentList = null;
    target.clShopDetailMomentLayout = null;

    // Each listener captured the fragment, so removing it cuts the link from the view back to the
    // fragment. The view fields are nulled afterwards, so this object holds no views either.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    navigationFocusView.setOnClickListener(null);
    navigationFocusView = null;
    navigationMoreView.setOnClickListener(null);
    navigationMoreView = null;
    shopLocationView.setOnClickListener(null);
    shopLocationView = null;
    chainTransferView.setOnClickListener(null);
    chainTransferView = null;
    navigationShareView.setOnClickListener(null);
    navigationShareView = null;
    navigationComplainView.setOnClickListener(null);
    navigationComplainView = null;
    goodsMoreView.setOnClickListener(null);
    goodsMoreView = null;
    momentMoreView.setOnClickListener(null);
    momentMoreView = null;
    chainMoreView.setOnClickListener(null);
    chainMoreView = null;
  }
}
