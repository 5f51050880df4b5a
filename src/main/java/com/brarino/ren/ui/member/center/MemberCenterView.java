/*
 * Screen contract the member center presenter drives: showing user info and tabs, and the five
 * navigations chosen from tab taps; onValue from ValueCallback receives the presenter.
 */
package com.brarino.ren.ui.member.center;

import com.brarino.ren.data.bean.MemberCenterTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import java.util.List;

interface MemberCenterView extends ValueCallback<MemberCenterPresenter> {

    void showMemberInfo(UserConfig userInfo);

    void showTabs(List<MemberCenterTab> tabs);

    void navigateToAlliance(boolean open);

    void navigateToFlowUpgrade();

    void navigateToFlow();

    void navigateToBarterUpgrade();

    void navigateToBarter();

}
