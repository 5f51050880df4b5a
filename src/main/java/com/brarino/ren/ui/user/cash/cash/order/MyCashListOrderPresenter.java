/*
 * Actions the order list screen sends to its presenter, plus inherited lifecycle callbacks.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MyCashListOrderPresenter extends LifecycleListener {

    void reload();

    void loadOrders(boolean refresh);

    void onOrderClick(int position);
}
