/*
 * Fragment for the SMS step: it asks the presenter to send a code and, once sending succeeds,
 * shows a 30-second resend countdown on the send label. It passes the typed code to the presenter
 * for checking. On a successful check it opens the "/setup/password" route and finishes its host,
 * so the password screen replaces this one. onStart calls onPause2, which must happen before any
 * request. onDestroyView cancels the timer and calls onResume2 before unbinding.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import android.annotation.SuppressLint;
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

public class SmsVerifyFragment extends BaseFragment implements SmsVerifyView {
  @BindView(R.id.et_sms_verify) EditText etSmsVerify;
  @BindView(R.id.tv_sms_verify_send) TextView tvSmsVerifySend;
  private SmsVerifyPresenter presenter;
  private Unbinder unbinder;
  private CountdownTimer countDownHelper;
  private LoadingDialog loadingDialog;

  public static SmsVerifyFragment newInstance() {
    return new SmsVerifyFragment();
  }

  @Override public void setPresenter(SmsVerifyPresenter target) {
    this.presenter = target;
  }

  /**
   * Disables the send button for 30000 ms, ticking every 1000 ms. For example, 29000 ms left shows
   * "29秒". onFinish restores the label and enables the button.
   */
  @Override public void startCountDown() {
    tvSmsVerifySend.setEnabled(false);
    // The field keeps only the latest timer, and that is the one onDestroyView cancels.
    countDownHelper = CountdownTimer.create(30000L,1000L);
    countDownHelper.setListener(new CountdownTimer.CountdownListener() {
      @Override @SuppressLint("SetTextI18n") public void onTick(long millisUntilFinished) {
        tvSmsVerifySend.setText(millisUntilFinished/1000+"秒");
      }

      @Override public void onFinish() {
        tvSmsVerifySend.setText("获取验证码");
        tvSmsVerifySend.setEnabled(true);
      }
    });
    countDownHelper.start();
  }

  @Override public void showToast(String msg) {
    Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    if (loadingDialog == null) {
      // Built once, on first use, and reused; show is skipped while the dialog is already visible.
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @OnClick public void clickSendSms() {
    presenter.sendSms();
  }

  @OnClick public void clickVerifyNext() {
    String sms = etSmsVerify.getText().toString();
    // The raw text goes to the presenter, which checks that a code was sent, that the input is
    // non-empty and that it has 6 characters.
    presenter.verifyCode(sms);
  }

  @Override public void navigateToPassword() {
    // Navigating first and finishing afterwards leaves the password screen in place of this one.
    ARouter.getInstance().build("/setup/password").navigation();
    hostActivity.finish();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.sms_verify_fragment, container, false);
    this.unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onDestroyView() {
    // Cancelling stops onTick and onFinish from writing to the label after unbind nulls that
    // field.
    if(countDownHelper!=null)
      countDownHelper.cancel();
    // Called before unbinding, so pending requests are disposed while the views still exist.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    presenter.onPause2();
  }
}
