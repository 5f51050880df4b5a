/*
 * Shows the retrieval form, with phone, SMS code and new password fields, and implements
 * RetrievePassportView so the presenter can drive it. Clicks read the field texts and forward them
 * to the presenter received through onValue. The presenter answers with toasts, the loading
 * dialog, the SMS countdown or finishActivity. onStart calls presenter.subscribe, and
 * onDestroyView cancels the countdown, calls unsubscribe and unbinds the views, in that order.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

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

import com.aldetor.common.util.CountdownTimer;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class RetrievePassportFragment extends BaseFragment implements RetrievePassportView {

    @BindView(R.id.et_retrieve_passport_phone)
    EditText etRetrievePassportPhone;
    @BindView(R.id.et_retrieve_passport_sms)
    EditText etRetrievePassportSms;
    @BindView(R.id.tv_retrieve_passport_sms_request)
    TextView tvRetrievePassportSmsRequest;
    @BindView(R.id.et_retrieve_passport)
    EditText etRetrievePassport;

    private CountdownTimer countDownTimer;
    private RetrievePassportPresenter presenter;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    public static RetrievePassportFragment newInstance() {
        return new RetrievePassportFragment();
    }

    @Override
    public void onValue(RetrievePassportPresenter presenter) {
        this.presenter = presenter;
    }

    // 开启短信验证码倒计时,结束后可以重新请求.
    @Override
    public void startSmsCountdown() {
        // The request button is disabled first so no second code can be asked for while the
        // countdown runs; onFinish re-enables it.
        tvRetrievePassportSmsRequest.setEnabled(false);
        // The timer is created once and reused, so later calls only restart it with the same
        // listener.
        if (countDownTimer == null) {
            // Thirty seconds in one-second ticks, matching the 30-second wait announced in the
            // presenter's success toast.
            countDownTimer = CountdownTimer.create(30 * 1000, 1000);
            countDownTimer.setListener(new CountdownTimer.CountdownListener() {
                @Override
                public void onFinish() {
                    tvRetrievePassportSmsRequest.setText("获取验证码");
                    tvRetrievePassportSmsRequest.setEnabled(true);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division gives whole seconds left: 29500 ms shows as 29 followed by
                    // the seconds suffix.
                    tvRetrievePassportSmsRequest.setText(String.valueOf(millisUntilFinished / 1000 + "秒"));
                }
            });
        }
        countDownTimer.start();
    }

    // 关闭 Activity
    @Override
    public void finishActivity() {
        hostActivity.finish();
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(hostActivity, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @OnClick
    public void clickRetrieveSubmit() {
        // Values are passed raw; every empty check happens in the presenter.
        String phone = etRetrievePassportPhone.getText().toString();
        String smsCode = etRetrievePassportSms.getText().toString();
        String newPassport = etRetrievePassport.getText().toString();
        presenter.retrievePassport(phone, smsCode, newPassport);
    }

    @OnClick
    public void clickSendSms() {
        String phone = etRetrievePassportPhone.getText().toString();
        presenter.sendSmsCode(phone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.retrieve_passport_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Pending requests are disposed before unbind nulls the views, so their callbacks can't
        // reach released views.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void showLoading(String content) {
        // Built once on first use and reused; show is skipped when it is already visible, so
        // overlapping requests don't stack dialogs.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }
}
