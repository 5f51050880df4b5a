/*
 * Contract the member center screen uses to load data, report tab taps by position and react to
 * renew events, plus the LifecycleListener hooks.
 */
package com.brarino.ren.ui.member.center;

import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberCenterPresenter extends LifecycleListener {

    void loadData();

    void onItemClicked(int position);

    void onMemberRenew(MemberRenewEvent event);

}
