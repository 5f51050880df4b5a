/*
 * Screen operations the presenter drives: showing shop details, toasts and the loading dialog, and
 * routing to the bill, QR code, setup and image preview screens. The presenter arrives through
 * ValueCallback's onValue.
 */
package com.brarino.ren.ui.chain.info;

import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainInfoView extends ValueCallback<ChainInfoPresenter> {

    void navigateToBill(String shopId);

    void finishWithSuccess();

    void showToast(String message);

    void hideLoading();

    void previewImage(String imagePath);

    void showLoading();

    void navigateToPayeeQrCode(String shopId, String shopAvatar);

    void navigateToShopSetup(String shopId, String shopPhone);

    void showShopDetail(ChainShopDetail shopDetail);
}
