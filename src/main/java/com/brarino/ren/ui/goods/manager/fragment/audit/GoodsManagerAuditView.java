/*
 * Callbacks the audit presenter uses to push the list contents, the end of paging, and the error
 * or empty state to the screen.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import com.brarino.ren.data.bean.GoodsItem;

import java.util.List;

interface GoodsManagerAuditView {
    void showError();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showFirstPage(List<GoodsItem> goodsItems);

    void showMoreGoods();
}
