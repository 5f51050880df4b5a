/*
 * Callbacks the presenter uses to show results, paging and empty states, and to open a goods
 * detail page.
 */
package com.brarino.ren.ui.goods.search;

import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface GoodsSearchView extends ValueCallback<GoodsSearchPresenter> {
    void hideContent();

    void updateEmptyState();

    void setNoMoreData(boolean noMoreData);

    void showGoods(List<GoodsItem> goods);

    void appendGoods();

    void navigateToDetail(String goodsId);
}
