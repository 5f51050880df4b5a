/*
 * Callbacks through which the shop timeline presenter reports to its view: a page of items
 * together with its refresh flag, or an error.
 */
package com.brarino.ren.ui.sns.shop;

import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopTimelineView extends ValueCallback<ShopTimelinePresenter> {
    void showTimelines(boolean refresh, List<SnsTimelineCompat> timelines);
    void showError();
}
