/*
 * User actions on the complaint screen that its view forwards to the presenter: pick a reason,
 * submit text, and preview or add images.
 */
package com.brarino.ren.ui.shop.complaint;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ComplaintPresenter extends LifecycleListener {
    void onReasonClick();

    void submitComplaint(String content);

    void onImagePreview(int position);

    void onAddImage();
}
