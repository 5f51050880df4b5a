/*
 * Callbacks the presenter uses to update the upgrade screen: showing lists and the chosen type,
 * showing error text, and moving to the introduction, order or authentication screens.
 */
package com.brarino.ren.ui.upgrade.member.flow;

import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface UpgradeMemberFlowView extends ValueCallback<UpgradeMemberFlowPresenter> {
    void showSelectedType(FlowMemberType type);
    void showIntroduces(List<MemberTypeIntroduce> introduces);
    void showFlowTypes(List<FlowMemberType> types);
    void navigateToIntroduce();
    void navigateToOrder(UpgradeInfo upgradeInfo, FeeTradeNo tradeNo, FlowMemberType selectedFlowType, boolean flowUpgrade);
    void navigateToAuth(UpgradeInfo upgradeInfo);
    void showToast(String message);

}
