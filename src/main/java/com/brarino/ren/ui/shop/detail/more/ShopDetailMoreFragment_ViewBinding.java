/*
 * Connects ShopDetailMoreFragment to its layout. Eight view fields are looked up in the root view
 * and assigned, and three views get click handlers that call the fragment's back, auth and
 * complaint methods. The clickable views are kept in their own fields because unbind must detach
 * those listeners after clearing the fragment's fields. Detaching them means the views no longer
 * hold a reference to the fragment.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDetailMoreFragment_ViewBinding implements Unbinder {
  private ShopDetailMoreFragment target;

  private View navigationBackView;

  private View authView;

  private View complaintView;

  public ShopDetailMoreFragment_ViewBinding(final ShopDetailMoreFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same instance can be cast for the field and also kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.navigation_back, "field 'navigationBack' and method 'onNavigationBack'");
    target.navigationBack = Utils.castView(view, R.id.navigation_back, "field 'navigationBack'", ImageView.class);
    navigationBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has been posted
    // and run on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    target.ivShopDetailShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_shop_avatar, "field 'ivShopDetailShopAvatar'", CircleImageView.class);
    target.tvShopDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shop_name, "field 'tvShopDetailShopName'", TextView.class);
    target.clShopDetailNavigationBackground = Utils.findRequiredViewAsType(source, R.id.cl_shop_detail_navigation_background, "field 'clShopDetailNavigationBackground'", ConstraintLayout.class);
    target.tvShopDetailMoreContentHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_more_content_hint, "field 'tvShopDetailMoreContentHint'", TextView.class);
    target.rvShopDetailMoreShopIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_more_shop_introduce_list, "field 'rvShopDetailMoreShopIntroduceList'", RecyclerView.class);
    target.tvShopDetailMoreShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_more_shop_desc, "field 'tvShopDetailMoreShopDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_more_auth, "field 'tvShopDetailMoreAuth' and method 'clickAuthBrowser'");
    target.tvShopDetailMoreAuth = Utils.castView(view, R.id.tv_shop_detail_more_auth, "field 'tvShopDetailMoreAuth'", TextView.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuthBrowser();
      }
    });
    // The complaint view has no field on the fragment, only a handler, so complaintView is its
    // sole reference here.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_more_complaint, "method 'clickShopComplaint'");
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopComplaint();
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailMoreFragment target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBack = null;
    target.ivShopDetailShopAvatar = null;
    target.tvShopDetailShopName = null;
    target.clShopDetailNavigationBackground = null;
    target.tvShopDetailMoreContentHint = null;
    target.rvShopDetailMoreShopIntroduceList = null;
    target.tvShopDetailMoreShopDesc = null;
    target.tvShopDetailMoreAuth = null;

    // Each listener captures the fragment, so clearing them drops the views' reference to it.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    authView.setOnClickListener(null);
    authView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
  }
}
