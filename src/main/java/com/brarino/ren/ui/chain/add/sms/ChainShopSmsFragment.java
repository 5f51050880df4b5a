/*
 * Shows the phone and code inputs and passes user actions to the presenter. The presenter calls
 * back through the ChainShopSmsView methods to show toasts, the loading dialog, the starting phone
 * and the resend countdown, and to leave the screen. The presenter arrives through onValue from
 * the activity. onStart, initData and onDestroyView all call into it, so it must be set before
 * they run. The countdown timer and the loading dialog are each built on first use and reused
 * afterwards.
 */
package com.brarino.ren.ui.chain.add.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.CountdownTimer;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class ChainShopSmsFragment extends BaseFragment implements ChainShopSmsView {

  @BindView(R.id.btn_chain_shop_sms_sms)
  TextView btnChainShopSmsSms;
  @BindView(R.id.et_chain_shop_sms_phone)
  EditText etChainShopSmsPhone;
  @BindView(R.id.et_chain_shop_sms_sms)
  EditText etChainShopSmsSms;
  private Unbinder unbinder;
  private ChainShopSmsPresenter presenter;
  /**
   * Built once by startCountDown and cancelled in onDestroyView, so its ticks stop before the
   * button field is unbound.
   */
  private CountdownTimer countDownTimer;
  private LoadingDialog loadingDialog;

  public static ChainShopSmsFragment newInstance() {
    return new ChainShopSmsFragment();
  }

  @Override public void onValue(ChainShopSmsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showToast(String msg) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void hideLoading() {
    // Does nothing if the dialog was never built or is already hidden, so it can follow any
    // request outcome.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(activity);
      builder.setCancelable(true);
      // Cancelling the loading dialog closes the screen.
      builder.setOnCancelListener(dialog -> activity.finish());
      loadingDialog = builder.create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Asks the presenter for the starting phone, which comes back through showPhone. A null phone
    // leaves the field empty.
    presenter.loadPhone();
  }

  @Override public void showPhone(String phone) {
    etChainShopSmsPhone.setText(phone);
  }

  @OnClick void clickSendSms() {
    // The raw text is passed on without checks. The presenter rejects an empty value or one that
    // is not 11 characters long.
    String phone = etChainShopSmsPhone.getText().toString();
    presenter.sendSmsCode(phone);
  }

  @OnClick void clickSubmit() {
    String phone = etChainShopSmsPhone.getText().toString();
    String code = etChainShopSmsSms.getText().toString();
    presenter.submit(phone, code);
  }

  @Override public void startCountDown() {
    if (countDownTimer == null) {
      // The countdown lasts 30000 ms in total, with a tick every 1000 ms. Each tick shows the
      // whole seconds left; for example, 29500 ms left shows 29.
      countDownTimer = CountdownTimer.create(30 * 1000L, 1000L);
      countDownTimer.setListener(
          new CountdownTimer.CountdownListener() {
            @Override public void onFinish() {
              // When the countdown ends, the original label comes back and the button accepts taps
              // again.
              btnChainShopSmsSms.setText("获取验证码");
              btnChainShopSmsSms.setEnabled(true);
            }

            @Override public void onTick(long millisUntilFinished) {
              btnChainShopSmsSms.setText(String.valueOf((millisUntilFinished / 1000) + "秒后重试"));
              // The button stays disabled while counting, so no new code can be requested until
              // onFinish.
              btnChainShopSmsSms.setEnabled(false);
            }
          }
      );
    }
    // Called after each successful code request. Later calls restart the same timer, and the
    // listener is attached only on the first call.
    countDownTimer.start();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.chain_shop_sms_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    if (countDownTimer != null) {
      // Cancelled before unbinding, because its listener writes to btnChainShopSmsSms, which
      // unbind sets to null.
      countDownTimer.cancel();
    }
    // Clears the presenter's pending requests so their callbacks do not reach views that are being
    // torn down.
    presenter.onResume2();
    unbinder.unbind();

    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // Must run before any request, since the presenter adds every subscription to the container
    // that onPause2 creates.
    presenter.onPause2();
  }

  @Override public void navigateToAddShop(String phone) {
    // Hands the verified phone to the add-store screen. This screen is then closed so that Back
    // does not return to it.
    ARouter.getInstance().build("/chain/shop/add").withString("extra_shop_phone", phone).navigation();
    activity.finish();
  }

  @Override public void navigateToShopSetup(String shopId, String phone) {
    // The settings below this screen close and open again with the new phone.
    ARouter.getInstance().build("/chain/shop/setup").withString("extra_shop_id", shopId)
        .withString("extra_shop_phone", phone).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity);
    activity.finish();
  }
}
