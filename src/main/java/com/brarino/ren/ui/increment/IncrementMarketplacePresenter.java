/*
 * Adds loadData to the lifecycle hooks for the list presenter.
 */
package com.brarino.ren.ui.increment;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface IncrementMarketplacePresenter extends LifecycleListener {
    void loadData();
}
