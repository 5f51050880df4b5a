/*
 * Lists the calls the presenter makes back into its screen; onValue from ValueCallback receives
 * the presenter, and getContext supplies the context for avatar compression.
 */
package com.brarino.ren.ui.chain.add;

import android.content.Context;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainShopAddView extends ValueCallback<ChainShopAddPresenter> {

    void showPhone(String phone);

    void startImagePicker(int requestCode);

    void showAvatar(String imagePath);

    void postEventAndFinish();

    void showToast(String message);

    void showLoading();

    void hideLoading();

    Context getContext();
}
