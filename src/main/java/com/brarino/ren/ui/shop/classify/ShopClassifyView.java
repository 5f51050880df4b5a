/*
 * Calls the category presenter makes on its screen: show a message, show the loaded list, and
 * return the chosen category. setPresenter comes from ValueCallback.
 */
package com.brarino.ren.ui.shop.classify;

import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopClassifyView extends ValueCallback<ShopClassifyPresenter> {

    void showMessage(String message);

    void showClassifies(List<ShopClassifyItem> items);

    void returnResult(String id, String name);
}
