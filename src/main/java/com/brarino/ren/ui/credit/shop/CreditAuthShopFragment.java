/*
 * Runs the business-licence verification form. The presenter drives it through the ShopView
 * callbacks, and the fragment forwards taps, lifecycle events and activity results back to it. A
 * licence image, chosen through the image picker or supplied by the presenter, is shown and passed
 * to licence OCR, whose recognised credit code and legal person name fill two fields. Submit hands
 * all six text fields to the presenter, and onAuthComplete reports success and opens the
 * completion route. The presenter must arrive through onValue before onStart and onLazyInit, which
 * both call it.
 */
package com.brarino.ren.ui.credit.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.aldetor.common.util.FileUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ocr.OCRBusinessLicense;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

public class CreditAuthShopFragment extends BaseLoadingFragment implements ShopView {

    private Unbinder unbinder;

    /**
     * Set only through onValue; every tap and lifecycle callback here dereferences it.
     */
    private ShopPresenter presenter;

    @BindView(R.id.iv_credit_shop_auth_image)
    ImageView ivCreditShopAuthImage;

    @BindView(R.id.tv_credit_auth_shop_alert)
    TextView tvCreditAuthShopAlert;

    @BindView(R.id.et_credit_shop_auth_license_name)
    EditText etCreditShopAuthLicenseName;

    @BindView(R.id.et_credit_shop_auth_license_id)
    EditText etCreditShopAuthLicenseId;

    @BindView(R.id.et_credit_shop_auth_legal_name)
    EditText etCreditShopAuthLegalName;

    @BindView(R.id.et_credit_shop_auth_legal_id_no)
    EditText etCreditShopAuthLegalIdNo;

    @BindView(R.id.et_credit_shop_auth_legal_phone)
    EditText etCreditShopAuthLegalPhone;

    @BindView(R.id.et_credit_shop_auth_mailbox)
    EditText etCreditShopAuthMailbox;

    public static CreditAuthShopFragment newInstance() {
        return new CreditAuthShopFragment();
    }

    @OnClick(R.id.iv_credit_shop_auth_image)
    void clickAuthImage() {
        presenter.selectAuthImage();
    }

    @OnClick(R.id.btn_credit_shop_auth_submit)
    void clickSubmit() {
        // The six values are passed as typed, without trimming or checks; any validation is the
        // presenter's.
        String licenseName = etCreditShopAuthLicenseName.getText().toString();
        String licenseId = etCreditShopAuthLicenseId.getText().toString();
        String legalName = etCreditShopAuthLegalName.getText().toString();
        String legalIdNo = etCreditShopAuthLegalIdNo.getText().toString();
        String legalPhone = etCreditShopAuthLegalPhone.getText().toString();
        String mailbox = etCreditShopAuthMailbox.getText().toString();
        presenter.submitAuth(licenseName, licenseId, legalName, legalIdNo, legalPhone, mailbox);
    }

    @Override
    public void onValue(ShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAuthInfo(final String path,
                             String licenseName) {
        // A non-empty name is filled and locked; null or empty leaves the field editable.
        if (StringUtils.isNotEmpty(licenseName)) {
            etCreditShopAuthLicenseName.setText(licenseName);
            etCreditShopAuthLicenseName.setEnabled(false);
        }

        com.bumptech.glide.Glide.with(this)
                .load(path)
                .into(ivCreditShopAuthImage);

        // A second load of the same path waits until the image is ready, then runs OCR on the file
        // Glide cached for it, so a presenter-supplied path is recognised too.
        com.bumptech.glide.Glide.with(this).load(path)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(
                            Drawable resource,
                            com.bumptech.glide.request.transition.Transition<? super Drawable> transition
                    ) {
                        recognizeLicense(ImageLoadUtils.getCachedFile(activity, path));
                    }
                });

        // Runs at once, before either load finishes, so the image can no longer be tapped to
        // choose another.
        ivCreditShopAuthImage.setEnabled(false);
    }

    @Override
    public void fillAuthInfo(String licenseId,
                             String legalName,
                             String legalIdNo,
                             String legalPhone,
                             String mailbox) {
        // Each value overwrites its field only when non-empty; for example, a null legalPhone
        // keeps whatever is already typed.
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

    @Override
    public void onAuthComplete() {
        // RESULT_OK lets whoever started this activity for a result see success before it
        // finishes.
        activity.setResult(Activity.RESULT_OK);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/credit/auth/complete")
                .withBoolean("extra_state_part", true)
                .setTimeout(300)
                .navigation();

        activity.finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openImageGrid(ArrayList<ImageItem> selectedItems,
                              int requestCode) {
        // Caps the picker at one image in total: with none selected the limit is 1, with one
        // already selected it is 0.
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1 - selectedItems.size());
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // Started from the fragment, so the result returns to this fragment's onActivityResult and
        // then to the presenter.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSelectedImage(ArrayList<ImageItem> selectedItems) {
        // Only the first item is used; an empty list restores the placeholder background without
        // running OCR.
        if (selectedItems.size() > 0) {
            // 放置图片
            com.bumptech.glide.Glide.with(this)
                    .load(selectedItems.get(0).path)
                    .into(ivCreditShopAuthImage);
            recognizeLicense(FileUtils.getFileByPath(selectedItems.get(0).path));
        } else {
            ivCreditShopAuthImage.setImageResource(R.drawable.ic_credit_auth_shop_license_background);
        }
    }

    @Override
    public void openImagePreview(ArrayList<ImageItem> selectedItems,
                                 int requestCode) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", selectedItems);
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, requestCode);
    }

    // Runs business licence OCR on the image and fills in the recognised fields
    private void recognizeLicense(File image) {
        // A null or invalid file ends here without showing loading or touching the fields.
        if (image == null) {
            return;
        }

        if (FileUtils.isInvalidFile(image)) {
            return;
        }

        // Wraps the callback-style OCR call in an Observable; OcrResultListener emits the JSON
        // string once and completes, or signals the OCR error.
        io.reactivex.Observable.<String>create(emitter -> {
            OcrRequestParams params = new OcrRequestParams();
            params.setImageFile(image);
            OCR.getInstance(activity).recognizeBusinessLicense(params, new OcrResultListener(this, emitter));
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(info -> {
                    // Parses the JSON with the shared Gson; the next map takes its words result,
                    // and in RxJava 2 a null from either map becomes an error for the error
                    // handler.
                    return (OCRBusinessLicense) AppServiceLocator.getGson()
                            .fromJson(info, OCRBusinessLicense.class);
                })
                .map(OCRBusinessLicense::getWordsResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .as(createLifecycleProvider())
                .subscribe(result -> {
                    // Results arrive on the main thread, so the views can be set here; loading is
                    // hidden before anything that could throw.
                    hideLoading();
                    // Fields are set in order, so if the legal person entry is missing and throws,
                    // the licence ID stays filled and the alert stays hidden; the exception is
                    // only printed.
                    try {
                        etCreditShopAuthLicenseId.setText(result.getSocialCreditCodeOfCompany().getWords());
                        etCreditShopAuthLegalName.setText(result.getLegalPersonOfCompay().getWords());
                        tvCreditAuthShopAlert.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Failures from OCR, parsing or a null mapping end here: loading is hidden,
                    // only the message is logged and the fields stay unchanged.
                    hideLoading();
                    Logger.error(throwable.getMessage());
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_auth_shop_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // The presenter's initialize runs from the base class's lazy-init callback, not from
        // onCreateView.
        presenter.initialize();
    }

    @Override
    public void onDestroyView() {
        // Presenter subscriptions are released while the bound views still exist; unbind then
        // nulls every bound view field.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking the request code; the presenter decides which
        // ones it handles.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }
}
