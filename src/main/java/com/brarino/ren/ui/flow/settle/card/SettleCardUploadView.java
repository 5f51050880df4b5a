/*
 * Screen driven by the upload presenter: it opens the picker or preview with a request code, fills
 * in cached card info, shows toasts and closes when done.
 */
package com.brarino.ren.ui.flow.settle.card;

import com.brarino.ren.data.local.database.cache.SettleHistory;
import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 身份证上传视图
 */
public interface SettleCardUploadView extends ValueCallback<SettleCardUploadPresenter> {

    void openImagePreview(String path, int requestCode);

    void showCardInfo(SettleHistory history);

    void openImagePicker(int requestCode);

    void showToast(String message);

    void close();
}
