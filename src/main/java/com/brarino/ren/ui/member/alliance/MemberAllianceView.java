package com.brarino.ren.ui.member.alliance;

import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * 商家联盟开通
 */
interface MemberAllianceView extends ValueCallback<MemberAlliancePresenter> {

    /**
     * 显示通知消息
     *
     * @param message 要显示的消息
     */
    void showMessage(String message);

    /**
     * 续费完成
     */
    void onRenewComplete();

    /**
     * 导航至订单页面
     *
     * @param cash 联盟资费对象
     */
    void navigateToOrder(AllianceCash cash);

    /**
     * 显示介绍列表
     *
     * @param introduceList 介绍列表
     */
    void showIntroduceList(List<MemberTypeIntroduce> introduceList);

    /**
     * 显示信息
     *
     * @param cash 联盟资费信息
     */
    void showCashInfo(AllianceCash cash);

    /**
     * 设置开通状态
     *
     * @param openState 开通状态
     */
    void setOpenState(boolean openState);
}
