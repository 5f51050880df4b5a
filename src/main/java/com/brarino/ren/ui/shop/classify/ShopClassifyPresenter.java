/*
 * Actions that the category screen forwards to its presenter, on top of the inherited subscribe
 * and unsubscribe lifecycle calls.
 */
package com.brarino.ren.ui.shop.classify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopClassifyPresenter extends LifecycleListener  {

    void loadClassifies();

    void selectClassify(int position);
}
