/*
 * Screen operations the presenter calls: toast feedback, opening a detail by id, error and empty
 * states, the no-more-data flag, and replacing or redrawing the list. setPresenter comes from
 * ValueCallback.
 */
package com.brarino.ren.ui.im.special;

import com.brarino.ren.data.bean.SpecialMsg;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface SpecialMsgView extends ValueCallback<SpecialMsgPresenter> {
     void showToast(String message);

    void openDetail(String specialId);

    void showError();

    void showEmpty();

    void setNoMoreData(boolean noMoreData);

    void showMessages(List<SpecialMsg> messages);

    void appendMessages();
}
