/*
 * The renewal info screen as its presenter sees it: one call to show member and renewal details,
 * with the presenter delivered through onValue.
 */
package com.brarino.ren.ui.member.flow.info;

import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface MemberFlowInfoView extends ValueCallback<MemberFlowInfoPresenter> {
    void showInfo(MemberInfo memberInfo, MemberRenewFlowInfo renewInfo);
}
