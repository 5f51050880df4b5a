/*
 * View contract for the shop form. The presenter arrives through onValue and then drives image
 * picking and preview, messages, licence display and field filling, the loading indicator and
 * completion.
 */
package com.brarino.ren.ui.credit.shop;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface ShopView extends ValueCallback<ShopPresenter> {

    //通用方法
    void showSelectedImage(ArrayList<ImageItem> images);

    void openImageGrid(ArrayList<ImageItem> selectedItems,
                       int requestCode);

    void openImagePreview(ArrayList<ImageItem> selectedItems,
                          int requestCode);

    void showMessage(String message);

    //页面所需方法
    void showAuthInfo(String path,
                      String licenseName);

    void fillAuthInfo(String licenseId,
                      String legalName,
                      String legalIdNo,
                      String legalPhone,
                      String mailbox);

    void showLoading();

    void onAuthComplete();

    void hideLoading();
}
