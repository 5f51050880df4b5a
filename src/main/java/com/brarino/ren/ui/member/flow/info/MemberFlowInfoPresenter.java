/*
 * Presenter for the renewal info screen; loadInfo fills the view once.
 */
package com.brarino.ren.ui.member.flow.info;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberFlowInfoPresenter extends LifecycleListener {
    void loadInfo();
}
