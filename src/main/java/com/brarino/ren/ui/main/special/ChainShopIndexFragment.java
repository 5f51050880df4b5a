/*
 * Shows a chain shop's logo, billed amount, name, phone and address, and turns taps into
 * navigation. It is the passive view of a presenter pair: the presenter arrives through onValue,
 * is asked to load the detail once the activity is created, and calls back showShopDetail or
 * showError. Avatar, bill and QR taps go through the presenter, which acts only after a detail has
 * loaded, while setup navigates directly. Lifecycle hooks tell the presenter to prepare its
 * subscription container in onStart and to clear it in onDestroyView.
 */
package com.brarino.ren.ui.main.special;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.aldetor.common.util.MoneyUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.RadiusImageView;

/**
 * @Desc 连锁卖家-首页
 */
public class ChainShopIndexFragment extends BaseFragment implements ChainShopIndexView {

  /**
   * Kept so onDestroyView can release the views bound in onCreateView.
   */
  Unbinder unbinder;

  @BindView(R.id.iv_chain_shop_avatar) RadiusImageView ivChainShopAvatar;
  @BindView(R.id.et_chain_shop_bill) TextView etChainShopBill;
  @BindView(R.id.et_chain_shop_name) TextView etChainShopName;
  @BindView(R.id.et_chain_shop_tel) TextView etChainShopTel;
  @BindView(R.id.et_chain_shop_address) TextView etChainShopAddress;

  /**
   * Set by the presenter's constructor through onValue; the avatar, bill and QR handlers and both
   * lifecycle hooks dereference it.
   */
  private ChainShopIndexPresenter presenter;

  public static ChainShopIndexFragment newInstance() {
    return new ChainShopIndexFragment();
  }

  /**
   * The bill screen receives the shop id as the "extra_shop_id" string extra.
   */
  @Override public void navigateToBill(String sid) {
    ARouter.getInstance().build("/chain/bill").withString("extra_shop_id", sid).navigation();
  }

  /**
   * One default logo serves as both placeholder and error image, and dontAnimate skips Glide's
   * transition. The bill field shows getYihuo_money formatted by MoneyUtils.formatMoneyString.
   */
  @Override public void showShopDetail(ChainShopDetail detail) {
    RequestOptions mRequestOptions =
        new RequestOptions().dontAnimate()
            .placeholder(R.drawable.shop_logo_default)
            .error(R.drawable.shop_logo_default);
    RequestBuilder<Drawable> mRequestBuilder =
        Glide.with(this)
            .load(detail.getSlogo());
    mRequestBuilder.apply(mRequestOptions);
    mRequestBuilder.into(ivChainShopAvatar);

    etChainShopBill.setText(MoneyUtils.formatMoneyString(detail.getYihuo_money()));
    etChainShopName.setText(detail.getSname());
    etChainShopTel.setText(detail.getTel());
    etChainShopAddress.setText(detail.getLocation());
  }

  @Override public void onValue(ChainShopIndexPresenter value) {
    this.presenter = value;
  }

  @Override public void onActivityCreated17(Bundle savedInstanceState) {
    super.onActivityCreated17(savedInstanceState);
    presenter.loadShopDetail();
  }

  @Override public void previewImage(String url) {
    ARouter.getInstance()
        .build("/app/image/preview")
        .withString("extra_image_path", url)
        .navigation();
  }

  /**
   * Both values travel as string extras to the payee QR route.
   */
  @Override public void openPayeeQr(String shopId, String avatar) {
    ARouter.getInstance()
        .build("/chain/payee/qr")
        .withString("extra_shop_id", shopId)
        .withString("extra_shop_avatar", avatar)
        .navigation();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.chain_shop_index_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.iv_chain_shop_avatar) public void onClickAvatar() {
    presenter.previewAvatar();
  }

  @OnClick(R.id.rl_chain_shop_bill) public void onClickBill() {
    presenter.openBill();
  }

  @OnClick(R.id.rl_chain_shop_code) public void onClickQRCode() {
    presenter.openPayeeQr();
  }

  @OnClick(R.id.rl_chain_shop_setup) public void onClickSetup() {
    ARouter.getInstance()
        .build("/me/setting")
        .navigation();
  }

  @Override public void showError(String errorMessage) {
    Toast.makeText(hostActivity, errorMessage, Toast.LENGTH_SHORT).show();
  }

  /**
   * Clearing the presenter's subscriptions before unbinding keeps a late response from reaching
   * views that unbind sets to null.
   */
  @Override public void onDestroyView() {
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  /**
   * onPause2 creates the presenter's subscription container if it does not exist yet.
   */
  @Override public void onStart() {
    super.onStart();
    presenter.onPause2();
  }
}
