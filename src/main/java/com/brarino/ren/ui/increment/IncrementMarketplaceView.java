/*
 * List view contract: it gets its presenter through onValue, then shows either items or an error.
 */
package com.brarino.ren.ui.increment;

import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface IncrementMarketplaceView extends ValueCallback<IncrementMarketplacePresenter> {
    void showError();

    void showItems(List<IncrementItem> items);
}
