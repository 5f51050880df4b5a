/*
 * Operations the detail presenter calls on its screen: messages, the image grid, the text box,
 * launching the picker and preview with a request code, returning the result, and the loading
 * dialog.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface GoodsUploadDetailView extends ValueCallback<GoodsUploadDetailPresenter> {

    void showToast(String msg);

    void showSelectedImages(ArrayList<ImageItem> items);

    void setDesc(String desc);

    Context getContext();

    void openImagePicker(int startAction, int maxCount);

    void openImagePreview(int startAction, ArrayList<ImageItem> selected, int index);

    void returnResult(String images, String detail);

    void showLoading();

    void hideLoading();
}
