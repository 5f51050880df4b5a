/*
 * Collects a contact's name, phone, SMS code and email, sends the phone and code to the API and
 * stores the contact in the shared settle draft. messageSendClicked requests a code for the phone
 * and, on success, starts a countdown that keeps the send button disabled until it ends.
 * contactSubmitClicked checks the fields in order, submits the phone and code, and on success
 * writes name, phone and email into SettleDraft.INSTANCE, saves it and finishes the activity.
 * Draft updates observed from onActivityCreated refill the fields, and onDestroyView cancels the
 * countdown and disposes pending requests.
 */
package com.brarino.ren.ui.flow.settle.contact;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.CountdownTimer;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.ui.flow.settle.draft.SettleDraft;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联系人上传
 */
public class SettleContactUploadFragment extends BaseLoadingFragment {
    /**
     * Created lazily on the first successful code request and reused afterwards; null until then.
     */
    private CountdownTimer smsCountDown;
    private Unbinder unbinder;
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.et_select_contact_upload_real_name)
    EditText etSelectContactUploadRealName;
    @BindView(R.id.et_select_contact_upload_phone)
    EditText etSelectContactUploadPhone;
    @BindView(R.id.et_select_contact_upload_sms_code)
    EditText etSelectContactUploadSmsCode;
    @BindView(R.id.tv_select_contact_upload_sms_send)
    TextView tvSelectContactUploadSmsSend;
    @BindView(R.id.et_select_contact_upload_email)
    EditText etSelectContactUploadEmail;
    @BindView(R.id.tv_settle_contact_upload_submit)
    Button tvSettleContactUploadSubmit;

    /**
     * Creates and wires the timer only once. Each tick shows whole seconds left, so 59999 ms shows
     * 59 through integer division, and finish re-enables the button with the get-code prompt.
     */
    @SuppressLint("SetTextI18n")
    private void initSmsCountdown() {
        if (smsCountDown == null) {
            smsCountDown = CountdownTimer.createDefault();
            smsCountDown.setListener(new CountdownTimer.CountdownListener() {
                @Override
                public void onFinish() {
                    tvSelectContactUploadSmsSend.setEnabled(true);
                    tvSelectContactUploadSmsSend.setText("获取验证码");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    tvSelectContactUploadSmsSend.setEnabled(false);
                    tvSelectContactUploadSmsSend.setText(millisUntilFinished / 1000L + "秒");
                }
            });
        }
    }

    public static SettleContactUploadFragment newInstance() {
        return new SettleContactUploadFragment();
    }

    @OnClick
    public void contactSubmitClicked() {
        // Fields are checked in the order name, phone, code, email, and only the first empty one
        // is reported. Only emptiness is tested, so a field holding just spaces passes.
        String contactName = etSelectContactUploadRealName.getText().toString();
        if (contactName.isEmpty()) {
            showToast("请输入真实姓名");
            return;
        }
        String mobilePhone = etSelectContactUploadPhone.getText().toString();
        if (mobilePhone.isEmpty()) {
            showToast("请输入手机号码");
            return;
        }
        String smsCode = etSelectContactUploadSmsCode.getText().toString();
        if (smsCode.isEmpty()) {
            showToast("请输入短信验证码");
            return;
        }
        String contactEmail = etSelectContactUploadEmail.getText().toString();
        if (contactEmail.isEmpty()) {
            showToast("请输入邮箱");
            return;
        }
        // The response passes through HttpResponseStatusChecker before returning to the main
        // thread. Any error in the chain shows its message and hides the loading indicator.
        Disposable disposable = ApiServices.getGlobalApi().checkWeixinRuzhuMessage(mobilePhone, smsCode)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> showLoading())
                .subscribe(response -> {
                    hideLoading();
                    // Only name, phone and email go into the shared draft; the SMS code is not
                    // kept. saveDraft runs before finish() closes the host activity.
                    SettleDraft settleDraft = SettleDraft.INSTANCE;
                    settleDraft.setContactName(contactName);
                    settleDraft.setMobilePhone(mobilePhone);
                    settleDraft.setContactEmail(contactEmail);
                    settleDraft.saveDraft();
                    activity.finish();
                }, throwable -> {
                    showToast(throwable.getMessage());
                    hideLoading();
                });
        disposables.add(disposable);
    }

    @OnClick
    public void messageSendClicked() {
        String mobilePhone = etSelectContactUploadPhone.getText().toString();
        if (mobilePhone.isEmpty()) {
            showToast("请输入手机号码");
            return;
        }
        // The send button is disabled before the request so taps cannot send again while it is
        // pending. The error branch re-enables it, and on success the countdown takes over.
        BaseLoadingFragment.hideSoftKeyboard(activity);
        tvSelectContactUploadSmsSend.setEnabled(false);

        Disposable disposable = ApiServices.getGlobalApi().sendWeixinRuzhuMessage(mobilePhone)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The timer is created on the first success only and restarted on later ones.
                    initSmsCountdown();
                    smsCountDown.start();
                }, throwable -> {
                    tvSelectContactUploadSmsSend.setEnabled(true);
                    showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null draft leaves the fields untouched, and the SMS code field is never filled from
        // the draft.
        SettleDraft.INSTANCE.observeDraft(getViewLifecycleOwner(), settleDraft -> {
            if (settleDraft != null) {
                etSelectContactUploadRealName.setText(settleDraft.getRealName());
                etSelectContactUploadPhone.setText(settleDraft.getMobilePhone());
                etSelectContactUploadEmail.setText(settleDraft.getContactEmail());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settle_contact_upload_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        // Null if no code was ever sent successfully. Cancelling first keeps timer callbacks from
        // touching views that unbind is about to null.
        if (smsCountDown != null) {
            smsCountDown.cancel();
        }
        disposables.dispose();
        unbinder.unbind();
        super.onDestroyView();
    }
}
