/*
 * Lists the screen actions the presenter calls. The presenter itself is handed over through the
 * ValueCallback parent, and the request codes the presenter chooses come back through the
 * fragment's onActivityResult.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

interface ShopComplementImageView extends ValueCallback<ShopComplementPresenter> {
  void showImages(List<ImageItem> images);

  void showToast(String msg);

  void hideLoading();

  void showLoading();

  void showStatus(String status, boolean modifiable);

  void openImageGrid(int requestCode, int maxImages);

  void previewImages(int requestCode, ArrayList<ImageItem> images, int position);

  void closeView();
}
