/*
 * Callbacks the presenter uses to drive the edit screen: fill fields, show images, toasts and
 * dialogs, and open the picker, preview and classify screens for result.
 */
package com.brarino.ren.ui.advert.modify;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface AdvertModifyView extends ValueCallback<AdvertModifyPresenter> {

    void showImages(ArrayList<ImageItem> images);

    void showClassify(String classId);

    void onPublishSuccess(String advertItem);

    void setUpChecked(boolean checked);

    void showCategory(String category);

    void navigateToClassify(int reqCode);

    void showToast(String message);

    void dismissLoading();

    /**
     * Supplies the context that image compression uses during upload.
     */
    Context getContext();

    void showContent(String content);

    /**
     * imageLimit is how many images the picker may still return.
     */
    void openImageGrid(int requestCode, int imageLimit);

    void openImagePreview(int requestCode, ArrayList<ImageItem> selectedImages,  int position);


    void showName(String name);

    void showLoading(String message);
}
