/*
 * Actions the detail view asks of its presenter, on top of LifecycleListener's subscribe and
 * unsubscribe.
 */
package com.brarino.ren.ui.im.system.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SystemMsgDetailPresenter extends LifecycleListener {

  void loadDetail();

  void onImageClicked();

}
