/*
 * Actions the upload fragment forwards to the presenter, plus the lifecycle hooks inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.advert.upload;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AdvertUploadPresenter extends LifecycleListener {

    void submitAdvert(String name, String content, boolean up);

    void openImagePicker();

    void previewImage(int position);

    void openCategoryPicker();
}
