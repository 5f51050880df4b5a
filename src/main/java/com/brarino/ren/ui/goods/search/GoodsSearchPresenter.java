/*
 * Presenter contract for goods search: paged loading and opening a result by position.
 */
package com.brarino.ren.ui.goods.search;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsSearchPresenter extends LifecycleListener {
    void loadGoods(boolean refresh);

    void openGoodsDetail(int position);
}
