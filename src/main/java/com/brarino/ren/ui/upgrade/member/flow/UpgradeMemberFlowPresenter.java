/*
 * Presenter actions the upgrade fragment calls, plus lifecycle subscribe/unsubscribe.
 */
package com.brarino.ren.ui.upgrade.member.flow;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeMemberFlowPresenter extends LifecycleListener {
    void start();
    void submit();
    void onFlowTypeClick(int position);
    void onIntroduceClick(int position);
}
