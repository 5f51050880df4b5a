/*
 * Callbacks that GoodsManagerRejectPresenter uses to drive the list screen: showing or appending
 * goods, errors, the empty state, a reject reason, and navigation to modify.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

import com.brarino.ren.data.bean.GoodsItem;

import java.util.List;

interface GoodsManagerRejectView {

    void navigateToModify(String id);

    void showRejectReason(String rejectReason);

    void showErrorState();

    void updateEmptyState();

    void setNoMoreData(boolean noMoreData);

    void showGoods(List<GoodsItem> goodsList);

    void appendGoods();

    void notifyGoodsChanged();

}
