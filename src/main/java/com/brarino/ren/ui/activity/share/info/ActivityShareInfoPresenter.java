/*
 * Presenter contract for the share-info screen, adding data loading and finishing to lifecycle
 * callbacks.
 */
package com.brarino.ren.ui.activity.share.info;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface ActivityShareInfoPresenter extends LifecycleListener {

    void loadData();

    void finishActivity();
}
