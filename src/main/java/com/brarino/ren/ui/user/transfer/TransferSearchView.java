/*
 * Lists the screen actions the presenter drives: a toast, the shop list, and opening a shop's
 * detail or chain page by id. ValueCallback hands the presenter to the view.
 */
package com.brarino.ren.ui.user.transfer;

import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface TransferSearchView extends ValueCallback<TransferSearchPresenter> {


    void showToast(String msg);

    void openShopDetail(String shopId);

    void showShops(List<HomeShop> shops);

    void openChainBrowser(String id);
}
