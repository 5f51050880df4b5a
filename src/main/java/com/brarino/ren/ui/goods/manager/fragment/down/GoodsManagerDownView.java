/*
 * Screen callbacks that GoodsManagerDownFragment implements for list updates, the end of paging,
 * error and empty state, opening the modify screen by goods id, and redrawing rows after in-place
 * changes.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

import com.brarino.ren.data.bean.GoodsItem;

import java.util.List;

interface GoodsManagerDownView {
    void showError();

    void updateStateLayout();

    void showFirstPage(List<GoodsItem> goodsItems);

    void showMoreGoods();

    void setNoMoreData(boolean noMoreData);

    void navigateToModify(String goodsId);

    void refreshGoods();
}
