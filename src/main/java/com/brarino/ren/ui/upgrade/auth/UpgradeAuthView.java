/*
 * What the presenter may ask of the authentication screen: opening the picker or preview, showing
 * saved data, running OCR, showing or hiding loading, and reporting success. getContext supplies
 * the Context for image compression.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface UpgradeAuthView extends ValueCallback<UpgradeAuthPresenter> {

    void openImagePicker(int requestCode);

    void openImagePreview(ArrayList<ImageItem> images, int requestCode);

    void showToast(String msg);

    void recognizeLicense(String path);

    void showAuthInfo(String license, String licenseImagePath);

    void onSubmitSuccess();

    void showImagePlaceholder(int resId);

    Context getContext();

    void hideLoading();

    void showLoading();

}
