/*
 * Screen where the user enters a phone number and an SMS code. It checks that both are present,
 * passes them to the presenter, and carries out what the presenter asks for: toasts, a loading
 * dialog, a resend countdown, the support popup, the push alias and navigation. The generated
 * binding class delivers the clicks. onStart readies the presenter to track requests, and
 * onDestroyView stops the timer and pending requests before the views are unbound.
 */
package com.brarino.ren.ui.login.login.binding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.internal.push.AliasManager;
import com.brarino.ren.login.LoginManager;
import com.brarino.ren.ui.common.popup.WaiterPopupWindow;
import com.gardevex.uilib.dialog.LoadingDialog;

public class LoginBindingFragment extends BaseFragment implements LoginBindingView {

    @BindView(R.id.et_login_binding_phone)
    EditText etLoginBindingPhone;
    @BindView(R.id.et_login_binding_sms)
    EditText etLoginBindingSms;
    @BindView(R.id.tv_login_binding_send)
    TextView tvLoginBindingSend;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private LoginBindingPresenter presenter;
    private CountdownTimer countDownTimer;

    public static LoginBindingFragment newInstance() {
        return new LoginBindingFragment();
    }

    @Override
    public void bindPushAlias(String uid) {
        AliasManager.getInstance().setAlias(hostActivity, uid);
    }

    @Override
    public void startCountdown() {
        if (countDownTimer == null) {
            // Thirty seconds in total, ticking each second; onTick shows whole seconds left, so
            // 29500 ms left shows 29.
            countDownTimer = CountdownTimer.create(30 * 1000, 1000);
            countDownTimer.setListener(new CountdownTimer.CountdownListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    tvLoginBindingSend.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    tvLoginBindingSend.setText("发送验证码");
                    tvLoginBindingSend.setEnabled(true);
                }
            });
        }
        // Disabling the button before starting blocks another code request until onFinish enables
        // it again; later calls reuse the same timer and listener.
        tvLoginBindingSend.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void navigateToMain() {
        // Logged is set before leaving, as the other logins do, so that what runs on login runs.
        LoginManager.getInstance().setState(LoginManager.LoginState.Logged);
        // NEW_TASK combined with CLEAR_TASK clears the existing task before main opens, so back
        // cannot return to the login screens.
        ARouter.getInstance().build("/main/tab")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(hostActivity);
        hostActivity.finish();
    }

    @Override
    public void navigateToShop() {
        ARouter.getInstance().build("/chain/shop/index").navigation();
        hostActivity.finish();
    }

    @Override
    public void onValue(LoginBindingPresenter value) {
        presenter = value;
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
        // The dialog is built once and reused; the isShowing checks make repeated show or hide
        // calls do nothing extra, and hiding before the first show is skipped.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showWaiter(AppWaiterRep value) {
        // A new popup is made for each call; the presenter caches the record, so later calls skip
        // the network.
        WaiterPopupWindow popupWindow = new WaiterPopupWindow(hostActivity);
        popupWindow.setContactsTitle("平台客服");
        popupWindow.setTelephone(value.getPhone());
        popupWindow.setWechatId(value.getWechat());
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
    }

    @OnClick
    void clickAppAgreement() {
        ARouter.getInstance().build("/app/agreement").navigation();
    }

    @OnClick
    void clickBindingSubmit() {
        // Only emptiness is checked, in order: an empty phone returns before the SMS field is even
        // read.
        String phone = etLoginBindingPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("输入手机号");
            return;
        }
        String sms = etLoginBindingSms.getText().toString();
        if (TextUtils.isEmpty(sms)) {
            showToast("输入验证码");
            return;
        }
        presenter.submitBinding(phone, sms);
    }

    @OnClick
    void clickPrivacyAgreement() {
        ARouter.getInstance().build("/privacy/agreement").navigation();
    }

    @OnClick
    void clickSendSms() {
        String phone = etLoginBindingPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("输入手机号");
            return;
        }
        // The countdown starts only after the server answers, so a failed send leaves the button
        // enabled for a retry.
        presenter.requestSmsCode(phone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_binding_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before unbinding because its onTick and onFinish write to
        // tvLoginBindingSend, which unbind sets to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Disposes requests still in flight so their callbacks do not reach this fragment after
        // its views are gone.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    void onNavigationBack() {
        hostActivity.finish();
    }

    @OnClick
    void onNavigationWaiter() {
        presenter.requestWaiter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the presenter its disposable container before any click can start a request.
        presenter.onPause2();
    }
}
