package com.brarino.ren.ui.chain;

import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * Presenter contract for the chain-shop list: loading, position-based navigation, reacting to shop
 * events, and lifecycle hooks.
 */
interface ChainManagerPresenter extends LifecycleListener {

    void loadChains();

    void modifyShop(int position);

    void showInfo(int position);

    void onShopEvent(ChainShopEvent event);
}
