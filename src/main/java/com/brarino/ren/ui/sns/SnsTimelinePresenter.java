/*
 * The contract the timeline fragment calls: paged loading with a refresh flag, plus three click
 * handlers keyed by position.
 */
package com.brarino.ren.ui.sns;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface SnsTimelinePresenter extends LifecycleListener {
    /**
     * true restarts at the first page; false asks for the next one.
     */
    void loadData(boolean refresh);

    void onItemClick(int position);

    void onShopClick(int position);

    void onAitShopClick(int position);
}
