/*
 * Lists what the member renewal presenter asks of its screen: loading state, errors, member and
 * renewal details, the type list and the current selection, and an order's outcome, which is
 * either free or needs payment. The presenter reaches the screen through onValue.
 */
package com.brarino.ren.ui.member.flow;

import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import java.util.List;

interface MemberFlowView extends ValueCallback<MemberFlowPresenter> {

    void hideLoading();

    void showLoading();

    void showLoadError();

    void showError(String message);

    void showFreeRenewSuccess();

    void showMemberInfo(MemberInfo memberInfo, UserConfig userConfig);

    void showMemberTypes(List<FlowMemberType> types);

    void showSelectedType(FlowMemberType data);

    void showRenewInfo(MemberInfo memberInfo, MemberRenewFlowInfo memberRewnewinfoyinliu);

    void showPayInfo(FeeTradeNo feeTradeNo, FlowMemberType selectedType);
}
