/*
 * Callbacks the presenter uses to drive the screen: filling both lists and the selection prompt,
 * toggling the loading dialog, showing errors as toasts, and navigating to the introduction, order
 * and auth screens. Through ValueCallback it also receives the presenter that registers itself.
 */
package com.brarino.ren.ui.upgrade.member.barter;

import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface UpgradeMemberBarterView extends ValueCallback<UpgradeMemberBarterPresenter> {
    void showMemberTypes(List<BaseMemberType> data);

    void openIntroduce();

    void hideLoading();

    void showToast(String message);

    void showLoading();

    void openBarter();

    void showChooseInfo(BaseMemberType item);

    void showIntroduces(List<MemberTypeIntroduce> data);

    void openAuth(UpgradeInfo info);

    void openOrder(UpgradeInfo info, FeeTradeNo result, BaseMemberType type, boolean isFlowUpgrade);
}
