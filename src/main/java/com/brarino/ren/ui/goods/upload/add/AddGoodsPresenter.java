/*
 * Lists the actions the add-goods view can ask of its presenter, from opening pickers to
 * submitting the form. These sit on top of the inherited lifecycle subscribe and unsubscribe calls
 * that the fragment makes.
 */
package com.brarino.ren.ui.goods.upload.add;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AddGoodsPresenter extends LifecycleListener {

	void openClassify();

	void openDetail();

	void openLogistics();

	void submitGoods(String name,
			String goodsCount,
			String goodsPrice,
			String marketPrice,
			boolean up,
			boolean originalUp,
			boolean flowUp);

	void openImagePicker();

	void previewImage(int position);

	void start();
}
