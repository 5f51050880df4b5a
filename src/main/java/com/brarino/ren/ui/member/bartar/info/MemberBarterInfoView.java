/*
 * View contract for the renew info screen: it receives its presenter through setPresenter and
 * renders a pair of member info and renew info.
 */
package com.brarino.ren.ui.member.bartar.info;

import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface MemberBarterInfoView extends ValueCallback<MemberBarterInfoPresenter> {
    void showMemberInfo(MemberInfo memberInfo, MemberRenewInfo renewInfo);
}
