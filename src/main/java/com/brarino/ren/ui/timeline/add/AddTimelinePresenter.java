/*
 * Presenter contract for publishing a timeline post: submitting text, adding or removing images,
 * opening shop binding, choosing a shop and loading initial data.
 */
package com.brarino.ren.ui.timeline.add;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 发布朋友圈
 */

public interface AddTimelinePresenter extends LifecycleListener {
    void submitTimeline(String content);

    void onAddImageClicked();

    void onShopBindingClicked();

    void loadInitialData();

    void removeImage(int position);

    void onShopSelected(int position);
}
