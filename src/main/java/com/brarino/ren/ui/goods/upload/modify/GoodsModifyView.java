package com.brarino.ren.ui.goods.upload.modify;

import android.content.Context;

import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface GoodsModifyView extends ValueCallback<GoodsModifyPresenter>{

    /**
     * Returns -1 when no delivery type is chosen; the presenter then refuses to submit.
     */
    int getDeliveryType();

    void showGoodsInfo(GoodsInfo info);

    void onSubmitSuccess(String productId);

    /**
     * The presenter passes 8 for the classify picker and matches that code in onActivityResult.
     */
    void startActivityForResult(int requestCode);

    /**
     * Receives the presenter's logisticsFee: -1 for the shop-wide fee, 0 for free shipping,
     * otherwise the stored value divided by 100.
     */
    void openLogisticsFeeEditor(double feeCent, int requestCode);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void showYihuoSwitch();

    Context getContext();

    void showCashSwitch();

    void showLogisticsFee(String temp);

    void startImagePicker(int p_requestCode, int p_maxImageCount);

    void showClassify(String classifyName);

    void startImagePreview(int p_requestCode, ArrayList<ImageItem> p_imageList, int p_index);

    void showImages(ArrayList<ImageItem> tempSelectImageList);

    void startDescEditor(String p_descText, String p_descImages, int requestCode);
}
