/*
 * Actions the detail fragment sends to its presenter, plus the lifecycle hooks it inherits.
 */
package com.brarino.ren.ui.goods.upload.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsUploadDetailPresenter extends LifecycleListener {

    void loadInitialData();

    void pickImages();

    void previewImage(int index);

    void submitDetail(String detail);
}
