/*
 * Actions the fragment forwards to its presenter; subscribe and unsubscribe come from the extended
 * LifecycleListener interface.
 */
package com.brarino.ren.ui.upgrade.member.barter;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeMemberBarterPresenter extends LifecycleListener {
    void onIntroduceClick(int position);

    void onTypeSelected(int position);

    void loadData();

    void submit();
}
