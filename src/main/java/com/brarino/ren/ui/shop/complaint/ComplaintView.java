/*
 * Calls the complaint presenter makes on its screen. They show the reason and the selected images,
 * toggle a loading indicator, open screens for a result, and close the screen.
 */
package com.brarino.ren.ui.shop.complaint;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface ComplaintView extends ValueCallback<ComplaintPresenter> {

    void showSelectedImages(ArrayList<ImageItem> selectedImages);

    void showReason(String reason);

    /**
     * 跳转到选择投诉类别页面
     *
     * @param requestCode 请求码
     */
    void navigateToComplaintType(int requestCode);

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    Context getContext();

    void finishView();

    /**
     * Both methods start a screen for a result; the request code lets the presenter tell the
     * results apart when they come back.
     */
    void openImageGrid(int requestCode, int selectLimit);

    void openImagePreview(int requestCode, ArrayList<ImageItem> images, int position);
}
