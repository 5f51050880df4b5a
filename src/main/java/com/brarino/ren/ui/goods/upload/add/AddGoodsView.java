/*
 * Defines what the presenter can ask of the add-goods screen: toasts, loading, section visibility,
 * field updates and launching the classify, detail, logistics fee and image screens under request
 * codes. setPresenter, inherited from ValueCallback, is how the presenter is handed to the view.
 */
package com.brarino.ren.ui.goods.upload.add;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

interface AddGoodsView extends ValueCallback<AddGoodsPresenter> {

	void showToast(String message);

	void showLoading();

	void hideLoading();

	void showBarterLayout();

	void showLogisticsLayout();

	void setLogisticsPrice(String price);

	void navigateToComplete();

	void openImagePicker(int requestCode, int maxCount);

	void openClassifyPicker(int requestCode);

	void openImagePreview(int requestCode, ArrayList<ImageItem> selectedItems, int position);

	void showClassify(String classify);

	void openGoodsDetail(String goodsDetail, String previousImages, int requestCode);

	void openLogisticsFees(double logisticsFee, int requestCode);

	void onImagesSelected(ArrayList<ImageItem> selectedItems);

	Context getContext();

	/**
	 * Returns 1 for seller, 0 for buyer and -1 when neither delivery option is selected, as the
	 * fragment implements it.
	 */
	int getDeliveryType();
}
