/*
 * Shows one store's logo, account phone, name and address, and forwards taps on the navigation and
 * transfer controls to the presenter. The presenter, set through onValue, loads the store in
 * onActivityCreated2 and answers with showShopInfo or a toast. Opening navigation first asks for
 * fine location access. onStart calls onPause2, so the presenter's container exists before
 * loading. onDestroyView calls onResume2, so the presenter's requests are cleared before the views
 * unbind.
 */
package com.brarino.ren.ui.chain.browser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainBrowserFragment extends BaseFragment implements ChainBrowserView {

  @BindView(R.id.civ_chain_shop_detail_avatar)
  ImageView civChainShopDetailAvatar;
  @BindView(R.id.tv_chain_shop_detail_account)
  TextView tvChainShopDetailAccount;
  @BindView(R.id.tv_chain_shop_detail_address)
  TextView tvChainShopDetailAddress;
  @BindView(R.id.tv_chain_shop_detail_name)
  TextView tvChainShopDetailName;
  private Unbinder unbinder;
  private ChainBrowserPresenter presenter;
  /**
   * Collects permission-request subscriptions. onDestroyView calls clear() on it before unbinding.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private LoadingDialog loadingDialog;

  public static ChainBrowserFragment newInstance() {
    return new ChainBrowserFragment();
  }

  @Override
  public void navigateToShop(
      String shopName, String shopAddress, double longitude, double latitude
  ) {
    // A new RxPermissions is built on the host activity for each navigation request.
    RxPermissions rxPermissions = new RxPermissions(activity);
    // requestEach emits one result per requested permission. Here that is only fine location, and
    // the lambda checks that result.
    Disposable disposable = rxPermissions.requestEach(
        Manifest.permission.ACCESS_FINE_LOCATION
    ).subscribe(permission -> {
      // Navigation opens only once location access is granted.
      if (permission.granted) {
        // Passes the store's name, address and already parsed coordinates to the navigation route
        // as extras.
        ARouter.getInstance().build("/shop/navigation")
            .withString("extra_shop_name", shopName)
            .withString("extra_shop_address", shopAddress)
            .withDouble("extra_shop_longitude", longitude)
            .withDouble("extra_shop_latitude", latitude)
            .navigation();
      }
    });
    // Kept so that onDestroyView can drop the subscription if the permission answer arrives after
    // the views are gone.
    disposables.add(disposable);
  }

  @SuppressLint("SetTextI18n")
  @Override public void showShopInfo(ChainInfoBySid sid) {
    // The default logo shows while the image loads and again if the load fails.
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.drawable.shop_logo_default)
        .error(R.drawable.shop_logo_default);
    RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
        .load(sid.getShopLogo());
    requestBuilder.apply(requestOptions);
    requestBuilder.into(civChainShopDetailAvatar);

    // The account line is a fixed prefix followed by the phone. The SetTextI18n warning is
    // suppressed for this concatenation.
    tvChainShopDetailAccount.setText("账号：" + sid.getPhone());
    tvChainShopDetailName.setText(sid.getShopName());
    tvChainShopDetailAddress.setText(sid.getShopLocation());
  }

  @Override public void onValue(ChainBrowserPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showToast(String msg) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void onActivityCreated2(Bundle savedInstanceState) {
    super.onActivityCreated2(savedInstanceState);
    // The presenter must be set by this point. The load result arrives later through showShopInfo
    // or showToast.
    presenter.loadShopInfo();
  }

  @Override public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(activity);
      // Cancelling the loading dialog closes the screen.
      builder.setOnCancelListener(dialog -> {
        // Dismissed explicitly before the activity is closed.
        dialog.dismiss();
        activity.finish();
      });
      builder.setCancelable(true);
      loadingDialog = builder.create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @OnClick void clickNavigation() {
    // Does nothing until the presenter holds a loaded store with coordinates that parse.
    presenter.openNavigation();
  }

  @OnClick void clickTransfer() {
    presenter.openTransfer();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.chain_browser_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // Drops any pending permission result first, so navigation cannot start after the views are
    // torn down.
    disposables.clear();
    // Clears the presenter's load so that its callbacks do not touch views that are about to be
    // unbound.
    presenter.onResume2();
    unbinder.unbind();

    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // Creates the presenter's subscription container, which loadShopInfo adds to.
    presenter.onPause2();
  }

  @Override public void navigateToTransfer(String shopId) {
    // The transfer screen receives only the store id. Nothing from the loaded store is passed.
    ARouter.getInstance().build("/chain/transfer").withString("extra_shop_id", shopId).navigation();
  }

}
