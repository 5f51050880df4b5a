/*
 * View contract for the shop-binding list: list display, load-more and no-more-data state, error
 * and content states, and finishing with a chosen shop.
 */
package com.brarino.ren.ui.timeline.add.binding;

import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface BindingView extends ValueCallback<BindingPresenter> {

    void showShops(List<HomeShop> shops);

    void finishWithShop(HomeShop shop);

    void finishLoadMore();

    void setNoMoreData(boolean noMoreData);

    void showError();

    void showContent();
}
