package com.brarino.ren.ui.sns;

import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * The display and navigation calls the presenter makes on the timeline screen; extending
 * ValueCallback gives setPresenter, which the presenter calls from its constructor.
 */
public interface SnsTimelineView extends ValueCallback<SnsTimelinePresenter> {

    void showList(List<SnsTimelineCompat> data);

    void showAdvertDetail(String id);

    void showShopDetail(String id);

    void showMomentDetail(SnsTimelineCompat item);

    void showMomentList(String uid, String name, String avatar);

    /**
     * Redraws after the presenter has appended to the list it gave in showList; no new data is
     * passed.
     */
    void showMoreList();

    void showMessage(String message);

    void showErrorState();

    void showEmptyState();

    /**
     * true when the latest page was short, which switches off further load-more.
     */
    void setNoMoreData(boolean noMoreData);
}
