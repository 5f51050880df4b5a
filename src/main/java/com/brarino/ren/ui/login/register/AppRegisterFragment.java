/*
 * Shows the registration form and passes the raw input to a RegisterPresenter, which validates it
 * and calls back through the RegisterView methods. Those callbacks drive toasts, the loading
 * dialog, the SMS resend countdown and the move to the main screen. The activity supplies the
 * presenter through onValue before the fragment starts. onStart and onDestroyView then create and
 * clear the presenter's request container. The countdown timer and loading dialog are built on
 * first use and reused.
 */
package com.brarino.ren.ui.login.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.brarino.ren.login.LoginManager;
import com.gardevex.uilib.dialog.LoadingDialog;

public class AppRegisterFragment extends BaseFragment implements RegisterView {
    @BindView(R.id.et_register_default_phone)
    EditText etRegisterDefaultPhone;
    @BindView(R.id.et_register_default_sms)
    EditText etRegisterDefaultSms;
    @BindView(R.id.tv_register_default_send)
    TextView tvRegisterDefaultSend;
    @BindView(R.id.et_register_default_passport)
    EditText etRegisterDefaultPassport;
    @BindView(R.id.et_register_default_invite_code)
    EditText etRegisterDefaultInviteCode;
    @BindView(R.id.cb_register_default_app_agreement)
    CheckBox cbRegisterDefaultAppAgreement;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private RegisterPresenter presenter;
    private CountdownTimer countDownTimer;
    private LoadingDialog loadingDialog;

    public static AppRegisterFragment newInstance() {
        return new AppRegisterFragment();
    }

    @Override
    public void onValue(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startCountDown() {
        // The timer is built once and restarted on later sends, so a single listener writes the
        // button text.
        if (countDownTimer == null) {
            countDownTimer = CountdownTimer.create(30 * 1000, 1000);
            countDownTimer.setListener(new CountdownTimer.CountdownListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long l) {
                    // The value is divided by 1000 for display, so 29000 shows as 29 followed by
                    // the seconds suffix.
                    tvRegisterDefaultSend.setText(l / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // Restores the send label and re-enables the button that startCountDown
                    // disabled.
                    tvRegisterDefaultSend.setText("获取验证码");
                    tvRegisterDefaultSend.setEnabled(true);
                }
            });
        }
        // The button stays disabled until onFinish, so no new code can be requested during the
        // countdown.
        tvRegisterDefaultSend.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and kept, and the isShowing checks make repeated show
        // or hide calls harmless.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.tv_register_default_app_agreement)
    public void clickAppAgreement() {
        ARouter.getInstance().build("/app/agreement").navigation();
    }

    @OnClick(R.id.btn_register_default_submit)
    public void clickAppRegister() {
        // Text is passed as typed with no trimming, and the presenter does every check.
        String phone = etRegisterDefaultPhone.getText().toString();
        String sms = etRegisterDefaultSms.getText().toString();
        String passport = etRegisterDefaultPassport.getText().toString();
        String inviteCode = etRegisterDefaultInviteCode.getText().toString();
        boolean agreed = cbRegisterDefaultAppAgreement.isChecked();
        presenter.register(phone, sms, passport, inviteCode, agreed);
    }

    @OnClick(R.id.tv_register_default_send)
    public void clickSendMessage() {
        // Requesting a code needs only the phone and the agreement box.
        String phone = etRegisterDefaultPhone.getText().toString();
        boolean agreed = cbRegisterDefaultAppAgreement.isChecked();
        presenter.sendSmsCode(phone, agreed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_register_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before unbind because its ticks write tvRegisterDefaultSend,
        // which unbind sets to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onResume2 clears the presenter's pending requests so their callbacks stop reaching this
        // view once it is torn down.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's request container if absent. register and sendSmsCode
        // add to it, so it must exist before any click is handled.
        presenter.onPause2();
    }

    @Override
    public void navigateToMain() {
        // Logged is set before leaving, as the other logins do, so that what runs on login runs.
        LoginManager.getInstance().setState(LoginManager.LoginState.Logged);
        // Start the main screen as a fresh task, clearing the login screens.
        ARouter.getInstance().build("/main/tab").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(hostActivity);
        hostActivity.finish();
    }
}
