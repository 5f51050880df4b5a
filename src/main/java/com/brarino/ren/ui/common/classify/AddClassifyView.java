/*
 * Lets the presenter show the loaded items, finish with a chosen item or show a message, and the
 * view gets the presenter through the inherited onValue.
 */
package com.brarino.ren.ui.common.classify;

import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface AddClassifyView extends ValueCallback<AddClassifyPresenter> {
    void showClassifies(List<UploadTypeItem> classifies);

    void finishWithItem(UploadTypeItem item);

    void showToast(String msg);
}
