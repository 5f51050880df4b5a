/*
 * Lets the description fragment request the stored description and submit an edited one, alongside
 * the LifecycleListener hooks.
 */
package com.brarino.ren.ui.shop.complement.content;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopComplementContentPresenter extends LifecycleListener {

    void saveDescription(String description);

    void loadDescription();

}
