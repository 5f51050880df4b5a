/*
 * Defines what the presenter asks of the screen: loading and toast feedback, opening the picker or
 * preview with a request code that returns through the presenter's onActivityResult, redrawing the
 * chosen images, and filling the form.
 */
package com.brarino.ren.ui.credit.person2;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface CreditAuthPerson2View extends ValueCallback<CreditAuthPerson2Presenter> {


    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示提示信息
     *
     * @param msg
     */
    void showToast(String msg);

    /**
     * The presenter passes 201 or 203 here, and 200 or 202 to startImagePreview.
     */
    void startImagePicker(ArrayList<ImageItem> selectItems, int requestCode);

    void startImagePreview(ArrayList<ImageItem> selectItems, int requestCode);

    void showFrontImages(ArrayList<ImageItem> selectItems);

    void showBackImages(ArrayList<ImageItem> selectItems);

    void onSmsSent();

    void onAuthSuccess();

    void fillAuthForm(String cardName,String bankCardPhone
            ,String certNo,String email);

    void showAgreement(String agreement);
}
