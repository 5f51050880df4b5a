/*
 * Actions the detail view forwards: load the special, and handle tapped positions.
 */
package com.brarino.ren.ui.im.special.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SpecialMsgDetailPresenter extends LifecycleListener {

    void loadDetail();

    void onItemClick(int position);
}
