/*
 * Keeps the form's state, mainly the list of selected licence images, and drives the view. The
 * list is filled from saved company data, picker results or preview results. submit checks the
 * name and image, then uploads a multipart form, or skips the upload when both match the saved
 * data. subscribe must run before the other methods, because it creates the list and the
 * disposable container.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.upgrade.ShopUpgradeCompany;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

public class UpgradeAuthPresenterImpl implements UpgradeAuthPresenter {

    private UpgradeInfo upgradeInfo;
    private CompositeDisposable disposables;
    /**
     * Only element 0 is ever read. The list stays null until subscribe runs.
     */
    private ArrayList<ImageItem> selectedImages;

    private UpgradeAuthView view;

    UpgradeAuthPresenterImpl(UpgradeAuthView view, UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void submit(String license) {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(license)) {
            view.showToast("请填写公司名称");
            return;
        }

        if (selectedImages.size() == 0) {
            view.showToast("请上传营业执照照片");
            return;
        }

        // For example, a saved name X with saved path U, submitted again as X with U still
        // selected, counts as success without any request. Changing either value goes on to the
        // upload.
        if (this.upgradeInfo != null) {
            ShopUpgradeCompany company = this.upgradeInfo.getAuthCom();
            String imagePath = selectedImages.get(0).path;
            // Nothing changed since the last submission
            if (company != null
                    && license.equals(company.getNameOfCompany())
                    && imagePath.equals(company.getBusinessLicensePathOfCompany())) {
                view.onSubmitSuccess();
                return;
            }
        }

        // Every request carries the name and type fields; the image part is added only inside the
        // emitter below.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("name", license);
        builder.addFormDataPart("type", "1");

        Observable.create(emitter -> {
            // This is a plain substring test, so any path with http anywhere in it skips
            // compression.
            String photoPath = selectedImages.get(0).path;
            // A remote image is already uploaded; only local images are compressed and attached
            if (photoPath.contains("http")) {
                emitter.onNext(builder);
            } else {
                // Luban's get() compresses synchronously and returns a list of files, which is why
                // this runs on the IO scheduler. The first file is attached under
                // organizationregimg.
                Luban.Builder luban = Luban.with(view.getContext());
                luban.load(photoPath);
                File file = luban.get().get(0);
                builder.addFormDataPart("organizationregimg", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
                emitter.onNext(builder);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(value -> builder.build())
                .flatMap(ApiRepository.INSTANCE::uploadRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets unsubscribe cancel an upload that is
                        // still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse httpResult) {
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the exception message is shown and loading is cleared. On
                        // success, loading is hidden in onComplete after onSubmitSuccess has run.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void onAuthImageClick() {
        // 34: preview the chosen image, 17: pick a new image
        if (selectedImages.size() > 0
                && !TextUtils.isEmpty(selectedImages.get(0).path)) {
            // An item with an empty path falls through to the picker instead of the preview.
            view.openImagePreview(selectedImages, 34);
        } else {
            view.openImagePicker(17);
        }
    }

    @Override
    public void bindUpgradeInfo() {
        if (this.upgradeInfo != null) {
            ShopUpgradeCompany company = this.upgradeInfo.getAuthCom();

            if (company != null
                    && !TextUtils.isEmpty(company.getNameOfCompany())
                    && !TextUtils.isEmpty(company.getBusinessLicensePathOfCompany())) {

                // Prefills only when both name and path are non-empty; otherwise the form and the
                // image list are left as they are.
                view.showAuthInfo(company.getNameOfCompany(), company.getBusinessLicensePathOfCompany());

                // The saved path is wrapped as an ImageItem so onAuthImageClick and submit treat
                // it like a picked image, and submit can compare it with the saved path.
                selectedImages.clear();
                ImageItem item = new ImageItem();
                item.path = company.getBusinessLicensePathOfCompany();
                selectedImages.add(item);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1004: images returned by the picker, 1005: images left after the preview
        if (requestCode == 17
                && resultCode == 1004
                && data != null) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null) {
                // A new pick replaces the whole list, and only then is its first image sent to OCR
                // to prefill the name.
                selectedImages.clear();
                selectedImages.addAll(images);

                if (selectedImages.size() > 0) {
                    view.recognizeLicense(selectedImages.get(0).path);
                }
            }
        } else if (requestCode == 34
                && resultCode == 1005
                && data != null) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_image_items");
            if (images != null) {
                selectedImages.clear();
                selectedImages.addAll(images);
                // If the preview removed every image, the placeholder returns and the next click
                // opens the picker. Other request codes or missing data are ignored.
                if (selectedImages.size() == 0) {
                    view.showImagePlaceholder(R.drawable.ic_upgrade_auth_license_placeholder);
                }
            }
        }

    }

    @Override
    public void subscribe() {

        // The null checks keep existing state across repeated onStart calls, so selected images
        // survive the screen being stopped and restarted.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }

        if (this.selectedImages == null) {
            this.selectedImages = new ArrayList<>();
        }

    }

    @Override
    public void unsubscribe() {
        // clear disposes current work but keeps the container usable, so later submissions can add
        // to it.
        disposables.clear();
    }
}
