/*
 * Screen operations the description presenter calls: a toast, the loading dialog, showing the HTML
 * description and closing; onValue delivers the presenter.
 */
package com.brarino.ren.ui.shop.complement.content;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ShopComplementContentView extends ValueCallback<ShopComplementContentPresenter> {

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void showDescription(String description);

    void close();

}
