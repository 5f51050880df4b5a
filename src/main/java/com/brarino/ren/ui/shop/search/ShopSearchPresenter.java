/*
 * Actions the fragment calls: load a page of shops, or open a tapped row.
 */
package com.brarino.ren.ui.shop.search;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopSearchPresenter extends LifecycleListener {

    void loadShops(boolean refresh);

    void onItemClick(int index);

}
