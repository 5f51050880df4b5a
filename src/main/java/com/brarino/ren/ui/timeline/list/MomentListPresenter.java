/*
 * Actions the moment list view can request: loading a page as a refresh or a load-more, starting
 * the screen, and deleting one moment at a list position.
 */
package com.brarino.ren.ui.timeline.list;

import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MomentListPresenter extends LifecycleListener {

    void loadMoments(boolean isRefresh);

    void start();

    void deleteMoment(MomentItem item, int position);
}
