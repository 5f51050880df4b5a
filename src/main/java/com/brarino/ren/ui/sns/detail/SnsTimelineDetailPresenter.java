/*
 * Lists the requests the detail fragment makes of its presenter, on top of the lifecycle hooks
 * inherited from LifecycleListener.
 */
package com.brarino.ren.ui.sns.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface SnsTimelineDetailPresenter extends LifecycleListener {

    void loadData();

    /**
     * The fragment passes false from onLoadMore.
     */
    void loadComments(boolean reset);

    void openAvatar();

    void openShop();

    void sendComment(String comment);
}
