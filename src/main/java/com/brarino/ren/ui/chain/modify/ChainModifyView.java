/*
 * Callbacks the modify presenter uses to drive the fragment: open the picker with a request code,
 * preview an image, show detail and avatar, show messages and loading, close the page. The
 * fragment does not define getContext, so it inherits it.
 */
package com.brarino.ren.ui.chain.modify;

import android.content.Context;

import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainModifyView extends ValueCallback<ChainModifyPresenter> {

    void openImagePicker(int requestCode);

    void closePage();

    void openImagePreview(String imagePath);

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showShopDetail(ChainShopDetail detail);

    Context getContext();

    void showAvatar(String avatarUrl);
}
