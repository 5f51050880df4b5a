/*
 * Screen side of the cover flow: a toast, the loading dialog, the status text with the save
 * button's enabled state, launching the picker and the preview with a request code, showing the
 * image list, and closing; onValue hands over the presenter.
 */
package com.brarino.ren.ui.shop.complement.cover;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

interface ShopComplementCoverView extends ValueCallback<ShopComplementCoverPresenter> {

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void showStatus(String status, boolean enable);

    void openImagePicker(int code, int count);

    void openPreview(int code, ArrayList<ImageItem> items, int position);

    void showImages(List<ImageItem> images);

    void close();

}
