/*
 * Presenter contract for the paged shop list used to bind a shop.
 */
package com.brarino.ren.ui.timeline.add.binding;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface BindingPresenter extends LifecycleListener {

    void loadShops(boolean refresh);

    void onShopClicked(int position);

}
