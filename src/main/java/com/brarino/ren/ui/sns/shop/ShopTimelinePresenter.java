/*
 * Contract for the shop timeline presenter: lifecycle hooks from LifecycleListener plus paged
 * loading.
 */
package com.brarino.ren.ui.sns.shop;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopTimelinePresenter extends LifecycleListener {
    void loadTimeline(boolean refresh);
}
