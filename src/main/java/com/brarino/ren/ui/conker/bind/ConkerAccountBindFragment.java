/*
 * Form that collects an account, an SMS code, a name, an ID card number and a bank card number,
 * then runs a real-name submission followed by account binding. Sending a code starts a 30-second
 * countdown on the send button through SmsCountDownListener. A successful submit shows the server
 * message, opens the bind-complete route and finishes the host activity. Both requests show
 * loading while they run and pass through the provider from createLifecycleProvider; failures
 * appear as a toast or a dialog.
 */
package com.brarino.ren.ui.conker.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.CountdownTimer;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConkerAccountBindFragment extends BaseLoadingFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.et_conker_account_bind_account)
    EditText etConkerAccountBindAccount;
    @BindView(R.id.et_conker_account_bind_sms)
    EditText etConkerAccountBindSms;
    @BindView(R.id.btn_conker_account_bind_sms_send)
    Button btnConkerAccountBindSmsSend;
    @BindView(R.id.et_market_account_auth_name)
    EditText etMarketAccountAuthName;
    @BindView(R.id.et_market_account_auth_card_no)
    EditText etMarketAccountAuthCardNo;
    @BindView(R.id.et_market_account_auth_bank_card)
    EditText etMarketAccountAuthBankCard;
    /**
     * Created on the first successful code send and reused for later sends.
     */
    private CountdownTimer smsCountDown;

    public static ConkerAccountBindFragment newInstance() {
        return new ConkerAccountBindFragment();
    }

    /**
     * Each field must be non-empty; an empty one ends the submit silently with no message. The SMS
     * field is checked with TextUtils, the others with StringUtils.
     */
    @OnClick
    public void authSubmitClicked() {
        String account = etConkerAccountBindAccount.getText().toString();
        if (StringUtils.isEmpty(account)) {
            return;
        }

        String sms = etConkerAccountBindSms.getText().toString();
        if (TextUtils.isEmpty(sms)) {
            return;
        }

        String name = etMarketAccountAuthName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            return;
        }
        String cardNo = etMarketAccountAuthCardNo.getText().toString();
        if (StringUtils.isEmpty(cardNo)) {
            return;
        }

        String cardBind = etMarketAccountAuthBankCard.getText().toString();
        if (StringUtils.isEmpty(cardBind)) {
            return;
        }

        // The bind request starts only after the real-name response passes
        // HttpResponseStatusChecker, so an error in either step reaches the same error handler.
        ApiServices.getLoanApi().submitConkerRealName(account, sms, name, cardNo, cardBind)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .flatMap(httpResponse -> ApiServices.getLoanApi().bindConkerOpposite())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .as(createLifecycleProvider())
                .subscribe(conkerIdResponse -> {
                    // hideLoading is called on both branches so the indicator never stays up.
                    hideLoading();
                    showToast10(conkerIdResponse.message);
                    ARouter.getInstance().build("/conker/bind/complete").navigation();
                    // The host activity is finished so going back does not return to the completed
                    // form.
                    hostActivity.finish();
                }, throwable -> {
                    hideLoading();
                    showMessageDialog(throwable.getMessage());
                });
    }

    /**
     * The dialog cannot be dismissed by cancelling and its button has no listener, so pressing it
     * only closes it.
     */
    private void showMessageDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("实名认证");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conker_account_bind_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before unbinding, so a later tick never writes to a send button
        // that unbind has nulled.
        if (null != smsCountDown) {
            smsCountDown.cancel();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onSendMessageClicked() {
        String account = etConkerAccountBindAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        ApiServices.getLoanApi().sendConkerMessage(account)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .as(this.createLifecycleProvider())
                .subscribe(httpResponse -> {
                    hideLoading();
                    if (null == smsCountDown) {
                        // 30 * 1000L gives a 30000 ms run with a tick every 1000 ms, so the label
                        // counts down in whole seconds.
                        smsCountDown = CountdownTimer.create(30 * 1000L, 1000);
                        smsCountDown.setListener(new SmsCountDownListener(this));
                    }
                    // Each successful send restarts the same timer.
                    smsCountDown.start();
                }, throwable -> {
                    hideLoading();
                    showToast10(throwable.getMessage());
                });
    }
}
