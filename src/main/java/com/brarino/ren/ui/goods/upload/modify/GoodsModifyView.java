/*
 * Operations the goods-editing presenter calls on its screen. They show loaded data, text,
 * switches and the loading state, and report the chosen delivery type, with -1 meaning none. They
 * also launch the picker, preview, classify, description and fee editors with a request code that
 * comes back to onActivityResult.
 */
package com.brarino.ren.ui.goods.upload.modify;

import android.content.Context;

import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface GoodsModifyView extends ValueCallback<GoodsModifyPresenter>{

    int getDeliveryType();

    void showGoodsInfo(GoodsInfo info);

    void onSubmitSuccess(String productId);

    void openClassifyPicker(int requestCode);

    void openLogisticsFeeEditor(double logisticsFee, int requestCode);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void showYihuoSwitch();

    Context getContext();

    void showCashSwitch();

    void showLogisticsFee(String text);

    /**
     * maxImageCount is how many more images may still be chosen, not the overall limit.
     */
    void startImagePicker(int requestCode, int maxImageCount);

    void showClassify(String classifyName);

    void startImagePreview(int requestCode, ArrayList<ImageItem> images, int index);

    void showImages(ArrayList<ImageItem> images);

    void startDescEditor(String desc, String descPics, int requestCode);
}
