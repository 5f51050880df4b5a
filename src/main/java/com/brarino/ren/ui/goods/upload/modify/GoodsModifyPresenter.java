/*
 * Presenter contract for editing an existing goods item: loading its data, opening image,
 * category, description and shipping-fee editors, and submitting the form.
 */
package com.brarino.ren.ui.goods.upload.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsModifyPresenter extends LifecycleListener{

    void openDescEditor();

    void openClassifyPicker();

    void loadGoodsInfo();

    void previewImage(int current);

    void submitGoods(String name, String stock, String price, String marketPrice, boolean isModifySwitch, boolean isNewSwitch, boolean isYunSwitch);

    void openLogisticsFeeDialog();

    void openImagePicker();
}
