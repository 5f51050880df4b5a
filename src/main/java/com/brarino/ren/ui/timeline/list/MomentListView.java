/*
 * Callbacks the presenter uses to update the moment list screen: list pages, the owner header,
 * toasts, the loading dialog and removal of a single row.
 */
package com.brarino.ren.ui.timeline.list;

import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MomentListView extends ValueCallback<MomentListPresenter> {

    /**
     * isRefresh decides whether momentItems replace the current list or are appended to it.
     */
    void showMoments(boolean isRefresh, List<MomentItem> momentItems);

    /**
     * Ends a refresh or load-more that failed.
     */
    void showLoadError();

    void showHeader(String nickname, String avatar);

    void showToast(String text);

    void hideLoading();

    void showLoading();

    void removeMoment(int position);
}
