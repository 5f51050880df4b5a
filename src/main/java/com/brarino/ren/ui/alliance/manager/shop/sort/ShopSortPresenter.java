/*
 * Actions the shop-sort screen asks of its presenter: a full reload, refresh or next-page loads,
 * and moving a row to the top, up or down.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopSortPresenter extends LifecycleListener {

    void reload();

    void loadPage(boolean refresh);

    void moveToTop(int position);

    void moveUp(int position);

    void moveDown(int position);

}
