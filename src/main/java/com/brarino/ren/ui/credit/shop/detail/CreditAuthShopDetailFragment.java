/*
 * Shows a saved licence image and the licence, legal-person and contact text fields, and opens a
 * full-screen preview when the image is tapped. The presenter, set by the host activity, supplies
 * the data in onLazyInitView and handles taps. Its onPause2 runs in onStart and its onResume2 in
 * onDestroyView, before the views are unbound.
 */
package com.brarino.ren.ui.credit.shop.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.RadiusImageView;

public class CreditAuthShopDetailFragment extends BaseFragment implements CreditAuthShopDetailView {

  @BindView(R.id.iv_credit_shop_auth_image) RadiusImageView ivCreditShopAuthImage;
  @BindView(R.id.et_credit_shop_auth_license_name) TextView etCreditShopAuthLicenseName;
  @BindView(R.id.et_credit_shop_auth_license_id) TextView etCreditShopAuthLicenseId;
  @BindView(R.id.et_credit_shop_auth_legal_name) TextView etCreditShopAuthLegalName;
  @BindView(R.id.et_credit_shop_auth_legal_id_no) TextView etCreditShopAuthLegalIdNo;
  @BindView(R.id.et_credit_shop_auth_legal_phone) TextView etCreditShopAuthLegalPhone;
  @BindView(R.id.et_credit_shop_auth_mailbox) TextView etCreditShopAuthMailbox;

  /**
   * Set in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  private CreditAuthShopDetailPresenter presenter;

  public static CreditAuthShopDetailFragment newInstance() {
    return new CreditAuthShopDetailFragment();
  }

  @Override public void setPresenter(CreditAuthShopDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Relies on setPresenter having been called already, which the activity does right after
    // adding the fragment.
    presenter.loadAuthInfo();
  }

  @Override public void showLicenseImageAndName(String imagePath, String licenseName) {
    Glide.with(CreditAuthShopDetailFragment.this)
        .load(imagePath)
        .into(ivCreditShopAuthImage);
    // Both the image and, when a name is present, the name field are disabled.
    ivCreditShopAuthImage.setEnabled(false);
    if (!TextUtils.isEmpty(licenseName)) {
      etCreditShopAuthLicenseName.setText(licenseName);
      etCreditShopAuthLicenseName.setEnabled(false);
    }
  }

  /**
   * For a 200×120 view the scale-up starts at (100, 60) with a 0×0 start size, so the preview
   * grows out of the image centre.
   */
  @OnClick public void onClickImage(View view) {
    // 以控件中心为起点生成转场动画选项
    int width = view.getWidth();
    int height = view.getHeight();
    androidx.core.app.ActivityOptionsCompat compat =
        androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(view, width / 2, height / 2, 0, 0);
    presenter.openImagePreview(compat);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.credit_auth_shop_detail_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // The presenter clears its disposables while the views still exist; onStart will already have
    // created the container.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // This call creates the presenter's disposable container, so it must happen before
    // onDestroyView clears it.
    presenter.onPause2();
  }

  @Override public void showAuthInfo(String licenseId, String legalName, String legalIdNo,
      String legalPhone, String mailbox) {
    // Empty or null values are skipped, leaving whatever text the layout already had.
    if (!TextUtils.isEmpty(licenseId)) {
      etCreditShopAuthLicenseId.setText(licenseId);
    }
    if (!TextUtils.isEmpty(legalName)) {
      etCreditShopAuthLegalName.setText(legalName);
    }
    if (!TextUtils.isEmpty(legalIdNo)) {
      etCreditShopAuthLegalIdNo.setText(legalIdNo);
    }
    if (!TextUtils.isEmpty(legalPhone)) {
      etCreditShopAuthLegalPhone.setText(legalPhone);
    }
    if (!TextUtils.isEmpty(mailbox)) {
      etCreditShopAuthMailbox.setText(mailbox);
    }
  }

  @Override public void showImagePreview(androidx.core.app.ActivityOptionsCompat compat, String imagePath) {
    // Routes to the preview screen with the image path and the transition options from
    // onClickImage.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/image/preview")
        .withString("extra_image_path", imagePath)
        .withOptionsCompat(compat)
        .navigation();
  }
}
