/*
 * View side of the item list: takes the presenter through onValue, shows refreshed or appended
 * items, switches load-more on or off and ends a failed load.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

import com.brarino.ren.data.bean.coupon.FlowTempItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface FlowTempView extends ValueCallback<FlowTempPresenter> {

    void setLoadMoreEnabled(boolean enabled);

    void showFlowTemps(boolean isRefresh, List<FlowTempItem> items);

    /**
     * Ends a load that failed.
     */
    void showLoadError();
}
