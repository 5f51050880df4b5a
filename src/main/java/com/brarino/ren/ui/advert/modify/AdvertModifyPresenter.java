/*
 * Actions the edit fragment forwards to its presenter, on top of the LifecycleListener hooks it
 * also calls.
 */
package com.brarino.ren.ui.advert.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AdvertModifyPresenter extends LifecycleListener {

    void onAddImageClick();

    void onClassifyClick();

    void submit(String name, String content, boolean up);

    void onImageClick(int position);

    void loadAdvertDetail();

}
