/*
 * Calls the detail presenter makes on its screen. The presenter itself is delivered through
 * ValueCallback's onValue.
 */
package com.brarino.ren.ui.im.system.detail;

import com.brarino.ren.data.bean.SystemMessageDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SystemMsgDetailView extends ValueCallback<SystemMsgDetailPresenter> {

  void showDetail(SystemMessageDetail detail);

  void openImagePreview(String imagePath);

}
