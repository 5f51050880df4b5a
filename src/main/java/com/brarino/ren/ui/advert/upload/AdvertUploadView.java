/*
 * Screen operations the upload presenter drives: opening the category, picker and preview pages by
 * request code, form updates, toasts, loading state, and a Context for image compression.
 */
package com.brarino.ren.ui.advert.upload;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface AdvertUploadView extends ValueCallback<AdvertUploadPresenter> {
    void openClassifyPage(int requestCode);

    void openImagePreview(int requestCode, ArrayList<ImageItem> items, int position);

    void onUploadSuccess();

    void showToast(String message);

    void hideLoading();

    void updateSelectedImages(ArrayList<ImageItem> items);

    void showLoading();

    void setClassifyName(String name);

    Context getContext();

    void openImageGrid(int requestCode, int maxCount);
}
