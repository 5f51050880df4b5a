/*
 * Operations the presenter calls on the screen: toasts, loading dialog, state layout, paging flag,
 * list updates and navigation. setPresenter comes from ValueCallback.
 */
package com.brarino.ren.ui.user.follow;

import com.brarino.ren.data.bean.FollowGoodsItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface FollowView extends ValueCallback<FollowPresenter> {

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void showErrorState();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showGoods(List<FollowGoodsItem> list);

    void finishLoadMore();

    void navigateToGoodsDetail(String id);

    void refreshList();
}
