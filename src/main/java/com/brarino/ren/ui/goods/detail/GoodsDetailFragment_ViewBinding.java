/*
 * Looks up every required view of the goods detail layout by id, stores each one in the matching
 * field of the fragment, and attaches debounced click listeners that call the fragment's handler
 * methods. The constructor does all of this in one pass over the given source view, and unbind()
 * must then run once to null the fragment's fields and detach each listener. Several views share a
 * handler. The shop avatar, the shop name and the bottom shop entry all call clickShopAvatar. The
 * back, follow and share icons appear in both the shown and the hidden navigation bar, and each
 * pair calls the same handler.
 */
package com.brarino.ren.ui.goods.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Binds the goods detail views and click handlers onto GoodsDetailFragment, and unbind() undoes both.
 */
public class GoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here marks the bindings as
   * already cleared.
   */
  private GoodsDetailFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields so unbind() can remove its
   * listener later. This includes views that have no field on the target.
   */
  private View addressLayoutView;

  private View shopAvatarView;

  private View shopNameView;

  private View navigationShowBackView;

  private View navigationShowFollowView;

  private View navigationShowShareView;

  private View navigationHideBackView;

  private View navigationHideFollowView;

  private View navigationHideShareView;

  private View shopNavigationView;

  private View shopWaiterNavigationView;

  private View nextNavigationView;

  /**
   * source is the root that is searched. Every lookup here is required, so a missing id or a view
   * of the wrong class throws with the quoted field or method description instead of leaving a
   * null field.
   */
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    target.vpGoodsDetailPicBanner = Utils.findRequiredViewAsType(source, R.id.vp_goods_detail_pic_banner, "field 'vpGoodsDetailPicBanner'", UltraViewPager.class);
    target.tvGoodsDetailScoreLimit = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_score_limit, "field 'tvGoodsDetailScoreLimit'", TextView.class);
    target.tvGoodsDetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_goods_name, "field 'tvGoodsDetailsGoodsName'", TextView.class);
    target.tvGoodsDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_goods_price, "field 'tvGoodsDetailsGoodsPrice'", TextView.class);
    target.tvGoodsDetailGoodsMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_goods_market_price, "field 'tvGoodsDetailGoodsMarketPrice'", TextView.class);
    target.tvGoodsDetailGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_goods_stock, "field 'tvGoodsDetailGoodsStock'", TextView.class);
    target.tvGoodsDetailGoodsLogistics = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_goods_logistics, "field 'tvGoodsDetailGoodsLogistics'", TextView.class);
    target.tvGoodsDetailShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shop_location, "field 'tvGoodsDetailShopLocation'", TextView.class);
    target.etGoodsDetailChooseAddress = Utils.findRequiredViewAsType(source, R.id.et_goods_detail_choose_address, "field 'etGoodsDetailChooseAddress'", TextView.class);
    // view is reused for each view that needs both a field and a listener: it is looked up once,
    // cast into the field, remembered in a private field and then given its listener.
    View view;
    // The description names both the field and the handler, so the error for a missing address
    // layout reports both.
    view = Utils.findRequiredView(source, R.id.rl_goods_detail_address_layout, "field 'rlGoodsDetailAddressLayout' and method 'clickChooseAddress'");
    target.rlGoodsDetailAddressLayout = Utils.castView(view, R.id.rl_goods_detail_address_layout, "field 'rlGoodsDetailAddressLayout'", RelativeLayout.class);
    addressLayoutView = view;
    // The listener holds on to target, and unbind() removes it so the view no longer reaches the
    // fragment after unbinding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener forwards a click to doClick and ignores clicks that follow in
      // quick succession, so a double tap runs the handler once.
      @Override
      public void doClick(View v) {
        target.clickChooseAddress();
      }
    });
    // The avatar is a RadiusImageView, so the cast checks for that class rather than a plain
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_goods_detail_shop_avatar, "field 'ivGoodsDetailShopAvatar' and method 'clickShopAvatar'");
    target.ivGoodsDetailShopAvatar = Utils.castView(view, R.id.iv_goods_detail_shop_avatar, "field 'ivGoodsDetailShopAvatar'", RadiusImageView.class);
    shopAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopAvatar();
      }
    });
    // Tapping the shop name does the same as tapping the avatar, since both call clickShopAvatar.
    view = Utils.findRequiredView(source, R.id.tv_goods_detail_shop_name, "field 'tvGoodsDetailShopName' and method 'clickShopAvatar'");
    target.tvGoodsDetailShopName = Utils.castView(view, R.id.tv_goods_detail_shop_name, "field 'tvGoodsDetailShopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopAvatar();
      }
    });
    target.tvGoodsDetailShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shop_address, "field 'tvGoodsDetailShopAddress'", TextView.class);
    target.tvGoodsDetailGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_goods_desc, "field 'tvGoodsDetailGoodsDesc'", TextView.class);
    target.rvGoodsDetailGoodsDescList = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail_goods_desc_list, "field 'rvGoodsDetailGoodsDescList'", RecyclerView.class);
    target.rvGoodsDetailRelateList = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail_relate_list, "field 'rvGoodsDetailRelateList'", RecyclerView.class);
    target.slGoodsDetailContentLayout = Utils.findRequiredViewAsType(source, R.id.sl_goods_detail_content_layout, "field 'slGoodsDetailContentLayout'", NestedScrollView.class);
    // No type is given, so this field receives a plain View with no cast check.
    target.vGoodsDetailNavigationLayout = Utils.findRequiredView(source, R.id.v_goods_detail_navigation_layout, "field 'vGoodsDetailNavigationLayout'");
    // The shown bar's back, follow and share icons are wired to the same handlers as the hidden
    // bar's icons below, so both bars act the same way.
    view = Utils.findRequiredView(source, R.id.navigation_show_back, "field 'navigationShowBack' and method 'onNavigationBack'");
    target.navigationShowBack = Utils.castView(view, R.id.navigation_show_back, "field 'navigationShowBack'", ImageView.class);
    navigationShowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_show_follow, "field 'navigationShowFollow' and method 'onNavigationFollow'");
    target.navigationShowFollow = Utils.castView(view, R.id.navigation_show_follow, "field 'navigationShowFollow'", ImageView.class);
    navigationShowFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_show_share, "field 'navigationShowShare' and method 'onNavigationShare'");
    target.navigationShowShare = Utils.castView(view, R.id.navigation_show_share, "field 'navigationShowShare'", ImageView.class);
    navigationShowShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationShare();
      }
    });
    // The containers of the two navigation bars are bound without listeners; only their icons
    // react to taps.
    target.rlGoodsDetailNavigationShowLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail_navigation_show_layout, "field 'rlGoodsDetailNavigationShowLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.navigation_hide_back, "field 'navigationHideBack' and method 'onNavigationBack'");
    target.navigationHideBack = Utils.castView(view, R.id.navigation_hide_back, "field 'navigationHideBack'", ImageView.class);
    navigationHideBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_hide_follow, "field 'navigationHideFollow' and method 'onNavigationFollow'");
    target.navigationHideFollow = Utils.castView(view, R.id.navigation_hide_follow, "field 'navigationHideFollow'", ImageView.class);
    navigationHideFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_hide_share, "field 'navigationHideShare' and method 'onNavigationShare'");
    target.navigationHideShare = Utils.castView(view, R.id.navigation_hide_share, "field 'navigationHideShare'", ImageView.class);
    navigationHideShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationShare();
      }
    });
    target.rlGoodsDetailNavigationHideLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail_navigation_hide_layout, "field 'rlGoodsDetailNavigationHideLayout'", RelativeLayout.class);
    // These views, like the text and list views bound before them, only fill fields and get no
    // listener.
    target.tvGoodsDetailNotify = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_notify, "field 'tvGoodsDetailNotify'", TextView.class);
    target.clGoodsDetailBottomNavigationLayout = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail_bottom_navigation_layout, "field 'clGoodsDetailBottomNavigationLayout'", ConstraintLayout.class);
    // The next three views get a listener but no fragment field, so they are looked up with
    // findRequiredView alone and are kept only in this binding until unbind().
    view = Utils.findRequiredView(source, R.id.tv_goods_detail_navigation_shop, "method 'clickShopAvatar'");
    shopNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is a third way into the shop, next to the avatar and the shop name.
        target.clickShopAvatar();
      }
    });
    // The shop waiter entry is the only view that calls clickShopWaiter.
    view = Utils.findRequiredView(source, R.id.tv_goods_detail_navigation_shop_waiter, "method 'clickShopWaiter'");
    shopWaiterNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopWaiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_detail_navigation_next, "method 'clickGoodsOrder'");
    nextNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGoodsOrder();
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first every view field on the fragment is set to null,
   * then each remembered view loses its listener and is dropped from this binding.
   */
  @Override
  public void unbind() {
    // target is copied to a local because the field is nulled straight away and the field clearing
    // below still needs it.
    GoodsDetailFragment target = this.target;
    // A second call finds target already null and throws, so unbind() can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list covers every field the constructor assigns, including those bound together with a
    // listener. A field added to the constructor needs a matching line here.
    target.vpGoodsDetailPicBanner = null;
    target.tvGoodsDetailScoreLimit = null;
    target.tvGoodsDetailsGoodsName = null;
    target.tvGoodsDetailsGoodsPrice = null;
    target.tvGoodsDetailGoodsMarketPrice = null;
    target.tvGoodsDetailGoodsStock = null;
    target.tvGoodsDetailGoodsLogistics = null;
    target.tvGoodsDetailShopLocation = null;
    target.etGoodsDetailChooseAddress = null;
    target.rlGoodsDetailAddressLayout = null;
    target.ivGoodsDetailShopAvatar = null;
    target.tvGoodsDetailShopName = null;
    target.tvGoodsDetailShopAddress = null;
    target.tvGoodsDetailGoodsDesc = null;
    target.rvGoodsDetailGoodsDescList = null;
    target.rvGoodsDetailRelateList = null;
    target.slGoodsDetailContentLayout = null;
    target.vGoodsDetailNavigationLayout = null;
    target.navigationShowBack = null;
    target.navigationShowFollow = null;
    target.navigationShowShare = null;
    target.rlGoodsDetailNavigationShowLayout = null;
    target.navigationHideBack = null;
    target.navigationHideFollow = null;
    target.navigationHideShare = null;
    target.rlGoodsDetailNavigationHideLayout = null;
    target.tvGoodsDetailNotify = null;
    target.clGoodsDetailBottomNavigationLayout = null;

    // Listeners are removed in the order they were attached, and each private view field is then
    // nulled so this binding keeps no view alive.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    shopAvatarView.setOnClickListener(null);
    shopAvatarView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    navigationShowBackView.setOnClickListener(null);
    navigationShowBackView = null;
    navigationShowFollowView.setOnClickListener(null);
    navigationShowFollowView = null;
    navigationShowShareView.setOnClickListener(null);
    navigationShowShareView = null;
    navigationHideBackView.setOnClickListener(null);
    navigationHideBackView = null;
    navigationHideFollowView.setOnClickListener(null);
    navigationHideFollowView = null;
    navigationHideShareView.setOnClickListener(null);
    navigationHideShareView = null;
    shopNavigationView.setOnClickListener(null);
    shopNavigationView = null;
    shopWaiterNavigationView.setOnClickListener(null);
    shopWaiterNavigationView = null;
    nextNavigationView.setOnClickListener(null);
    nextNavigationView = null;
  }
}
