/*
 * Collects the personal authorization form (name, ID number, bank phone, email, SMS code, front
 * and back ID photos) and passes each action to the presenter, which replies through the view
 * callbacks. Photo taps go to the presenter, which can open the picker or the preview through
 * startImagePicker or startImagePreview with its own request code. onActivityResult hands each
 * result back to it unchanged. Loading starts in onActivityCreated6. onStart forwards to onPause2,
 * and onDestroyView cancels the SMS timer, notifies the presenter and unbinds.
 */
package com.brarino.ren.ui.credit.person2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.unitid.liveness.FaceSDKManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.CountdownTimer;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.AgreementDialog;

import java.util.ArrayList;

public class CreditAuthPerson2Fragment extends BaseLoadingFragment implements CreditAuthPerson2View {

    /**
     * Bound in onCreateView and nulled on unbind. Callbacks that touch these fields assume the
     * view still exists.
     */
    @BindView(R.id.et_credit_auth_person_sms)
    EditText etCreditAuthPersonSms;
    @BindView(R.id.btn_credit_auth_person_sms)
    TextView btnCreditAuthPersonSms;
    @BindView(R.id.et_credit_auth_person_name)
    EditText etCreditAuthPersonName;
    @BindView(R.id.et_credit_auth_person_id_no)
    EditText etCreditAuthPersonIdNo;
    @BindView(R.id.et_credit_auth_person_bank_phone)
    EditText etCreditAuthPersonBankPhone;
    @BindView(R.id.et_credit_auth_person_mailbox)
    EditText etCreditAuthPersonMailbox;
    @BindView(R.id.iv_credit_auth_person_cert_back)
    ImageView ivCreditAuthPersonCertBack;
    @BindView(R.id.iv_credit_auth_person_cert_front)
    ImageView ivCreditAuthPersonCertFront;

    private Unbinder unbinder;

    /**
     * Created on the first onSmsSent, reused for later sends, and cancelled in onDestroyView.
     */
    private CountdownTimer smsCountdownTimer;

    /**
     * Set through onValue. Every click and lifecycle forward uses it unchecked.
     */
    private CreditAuthPerson2Presenter presenter;

    private void initFaceSdk() {
        // Runs on each onCreateView, so the SDK and picker settings are applied again whenever the
        // view is recreated.
        FaceSDKManager.getInstance().initialize(
                hostActivity.getApplicationContext(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android");

        ImagePicker imagePicker = ImagePicker.getInstance();
        // Multi mode with a limit of one lets the picker return a list of at most one image.
        // startImagePicker later lowers that limit by the images already chosen.
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(1);
    }

    public static CreditAuthPerson2Fragment newInstance() {
        return new CreditAuthPerson2Fragment();
    }

    @OnClick
    public void clickNext() {
        // Values are read as raw text with no trimming or checks here, so any validation is up to
        // submitAuth.
        String name = etCreditAuthPersonName.getText().toString();
        String idNo = etCreditAuthPersonIdNo.getText().toString();
        String bankPhone = etCreditAuthPersonBankPhone.getText().toString();
        String mailbox = etCreditAuthPersonMailbox.getText().toString();
        String verificationCode = etCreditAuthPersonSms.getText().toString();

        // Passes bank phone before ID number, the same order fillAuthForm takes them in.
        presenter.submitAuth(name, bankPhone, idNo, mailbox, verificationCode);
    }

    @OnClick
    public void clickSendSms() {
        // Requests the code for the current bank phone text, the same field clickNext submits.
        presenter.sendSms(etCreditAuthPersonBankPhone.getText().toString());
    }

    @Override
    public void fillAuthForm(String name, String bankPhone, String idNo, String mailbox) {
        etCreditAuthPersonName.setText(name);
        etCreditAuthPersonIdNo.setText(idNo);
        etCreditAuthPersonBankPhone.setText(bankPhone);
        etCreditAuthPersonMailbox.setText(mailbox);
    }

    @OnClick
    public void onClickCertBack() {
        presenter.onClickBackImage();
    }

    @OnClick
    public void onClickCertFront() {
        presenter.onClickFrontImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, cancelled ones included, reaches the presenter, which has to tell them
        // apart by requestCode and resultCode.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSmsSent() {
        if (smsCountdownTimer == null) {
            // 30000 ms in 1000 ms ticks. Integer division turns 29500 ms left into a label
            // starting with 29.
            smsCountdownTimer = CountdownTimer.create(30000, 1000);
            smsCountdownTimer.setListener(new CountdownTimer.CountdownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnCreditAuthPersonSms.setText(String.valueOf(millisUntilFinished / 1000 + "秒后重试"));
                    // Disabling on every tick keeps the button off until onFinish restores its
                    // label and enables it.
                    btnCreditAuthPersonSms.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    btnCreditAuthPersonSms.setText("获取验证码");
                    btnCreditAuthPersonSms.setEnabled(true);
                }
            });
        }
        // The listener is attached only once, and later sends call start on the same timer.
        smsCountdownTimer.start();
    }

    @Override
    public void onValue(CreditAuthPerson2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(hostActivity, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startImagePicker(ArrayList<ImageItem> imageItems, int requestCode) {
        // The limit shrinks by the images already held: an empty list gives 1, and a list with one
        // image gives 0.
        ImagePicker.getInstance().setSelectLimit(1 - imageItems.size());

        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // and on to the presenter.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startImagePreview(ArrayList<ImageItem> imageItems, int requestCode) {
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", imageItems);
        // Opens at position 0, the only image while the picker limit of one holds.
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showAgreement(String agreement) {
        AgreementDialog.Builder builder = new AgreementDialog.Builder(hostActivity);

        builder.setTitle("《赊购额度担保声明》");
        // The agreement is parsed as HTML, so markup in it is rendered.
        builder.setMessage(Html.fromHtml(agreement));
        builder.setPositiveButton("阅读并知晓", null);
        // Accepting has no listener, so only cancelling leaves the screen: it dismisses the dialog
        // and finishes the host activity.
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });

        builder.create().show();
    }

    @Override
    public void onAuthSuccess() {
        // The result has to be set before finish for the calling screen to receive RESULT_OK. The
        // liveness page is opened before this screen closes.
        hostActivity.setResult(Activity.RESULT_OK);
        ARouter.getInstance().build("/credit/auth/person2/liveness").navigation();
        hostActivity.finish();
    }

    @Override
    public void showFrontImages(ArrayList<ImageItem> imageItems) {
        // Only the first image is shown. An empty list puts back the front side's background
        // drawable.
        if (imageItems.size() > 0) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.glide_loading)
                    .error(R.drawable.glide_loading);
            // Glide is tied to this fragment, so the load follows the fragment's lifecycle.
            // Loading and error both show glide_loading.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageItems.get(0).path);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(ivCreditAuthPersonCertFront);
        } else {
            ivCreditAuthPersonCertFront.setImageResource(R.drawable.ic_credit_auth_person_cert_front_background);
        }
    }

    @Override
    public void showBackImages(ArrayList<ImageItem> imageItems) {
        // Same handling as the front image, but for the back image view and its own background.
        if (imageItems.size() > 0) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.glide_loading)
                    .error(R.drawable.glide_loading);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageItems.get(0).path);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(ivCreditAuthPersonCertBack);
        } else {
            ivCreditAuthPersonCertBack.setImageResource(R.drawable.ic_credit_auth_person_cert_back_background);
        }
    }

    @Override
    public void onActivityCreated6(Bundle savedInstanceState) {
        super.onActivityCreated6(savedInstanceState);

        // Loading starts here, after onCreateView has bound the fields the presenter's callbacks
        // may write to.
        presenter.loadAuthInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.credit_auth_person2_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);

        initFaceSdk();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops ticks from writing to the button once unbind has nulled it.
        if (smsCountdownTimer != null) {
            smsCountdownTimer.cancel();
        }

        // The presenter is notified while the bound views still exist, before unbind nulls them.
        presenter.onResume2();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded on every start, after the base class's onStart has run.
        presenter.onPause2();
    }
}
