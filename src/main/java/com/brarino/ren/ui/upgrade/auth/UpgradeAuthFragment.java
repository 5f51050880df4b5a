/*
 * Presents the upgrade authentication form: a company-name field and a licence image that the user
 * picks, previews and submits. Clicks go to the presenter, which attaches itself through onValue.
 * The presenter then calls back to open the picker or preview, show saved data, run OCR on a new
 * image, and finish after a successful submission. Presenter subscribe and unsubscribe follow
 * onStart and onDestroyView.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.FileUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ocr.OCRBusinessLicense;
import com.brarino.ren.data.event.UpgradePlanChangedEvent;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class UpgradeAuthFragment extends BaseLoadingFragment implements UpgradeAuthView {

    public static UpgradeAuthFragment newInstance() {
        return new UpgradeAuthFragment();
    }

    private UpgradeAuthPresenter presenter;

    @BindView(R.id.et_upgrade_auth_license_name)
    EditText etUpgradeAuthLicenseName;
    @BindView(R.id.iv_upgrade_auth_license)
    RadiusImageView ivUpgradeAuthLicense;

    private Unbinder unbinder;

    @Override
    public void openImagePicker(int requestCode) {
        // Started from the host activity, not the fragment, so the result reaches the activity's
        // onActivityResult and then the presenter under the same request code.
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(ArrayList<ImageItem> images, int requestCode) {
        // The result comes back under the same extra key, which the presenter reads when request
        // code 34 returns.
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", images);
        intent.putExtra("extra_from_items", true);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asks the presenter to prefill the form from any saved company data.
        presenter.bindUpgradeInfo();
    }

    @Override
    public void recognizeLicense(String path) {

        Glide.with(hostActivity).load(path).into(ivUpgradeAuthLicense);

        // Runs the business licence OCR and fills in the recognised company name
        Observable.<String>create(emitter -> {
            // Runs on an IO thread because of subscribeOn below. The JSON the listener emits is
            // parsed into OCRBusinessLicense and reduced to the words of the company-name field
            // before the stream switches to the main thread.
            OcrRequestParams param = new OcrRequestParams();
            param.setImageFile(FileUtils.getFileByPath(path));
            OCR.getInstance(hostActivity).recognizeBusinessLicense(param, new OcrResultListener(this, emitter));
        })
                .subscribeOn(Schedulers.io())
                .map(json -> AppServiceLocator.getGson().fromJson(json, OCRBusinessLicense.class))
                .map(OCRBusinessLicense::getWordsResult)
                .map(result -> result.getNameOfCompany())
                .map(name -> name.getWords())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .as(createLifecycleProvider())
                .subscribe(name -> {
                    // Both outcomes hide the loading shown in doOnSubscribe. On error nothing is
                    // reported, and the name field keeps its previous text.
                    hideLoading();
                    etUpgradeAuthLicenseName.setText(name);
                }, throwable -> hideLoading());
    }

    @Override
    public void onValue(UpgradeAuthPresenter callback) {
        // Stores the presenter passed in when UpgradeAuthPresenterImpl is constructed; every click
        // and lifecycle call below goes through it.
        this.presenter = callback;
    }

    @OnClick
    public void clickAuthImage() {
        presenter.onAuthImageClick();
    }

    @OnClick
    public void clickSubmit() {
        // The text is passed untrimmed, and the presenter rejects only an empty value, so a name
        // made only of spaces is accepted.
        String license = etUpgradeAuthLicenseName.getText().toString();
        presenter.submit(license);
    }

    @Override
    public void showAuthInfo(String license, String licenseImagePath) {
        etUpgradeAuthLicenseName.setText(license);
        etUpgradeAuthLicenseName.setSelection(etUpgradeAuthLicenseName.getText().length());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        // Here the fragment is Glide's lifecycle owner, whereas recognizeLicense uses the host
        // activity. The loading drawable is shown both while waiting and when loading fails.
        RequestBuilder<Drawable> request = Glide.with(this).load(licenseImagePath);
        request.apply(options);
        request.into(ivUpgradeAuthLicense);
    }

    @Override
    public void onSubmitSuccess() {

        UpgradePlanChangedEvent event = new UpgradePlanChangedEvent();
        // The event is posted before navigating, so subscribers learn that the plan changed.
        // Finishing the host afterwards keeps back navigation from returning to this form.
        EventBus.getDefault().post(event);

        ARouter.getInstance().build("/upgrade/complete").navigation();
        hostActivity.finish();
    }

    @Override
    public void showImagePlaceholder(int resId) {
        ivUpgradeAuthLicense.setImageResource(resId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ImagePicker is a shared singleton, so these settings carry over to later uses. A select
        // limit of one caps the returned list at one image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_auth_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending presenter work before the views are unbound, so submit callbacks do not
        // touch released views.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe lazily creates the image list and disposable container that the presenter's
        // other methods use.
        presenter.subscribe();
    }

}
