/*
 * Declares what the member renewal screen can ask of its presenter: load member info, choose a
 * renewal type, submit an order and react to renewal events.
 */
package com.brarino.ren.ui.member.flow;

import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberFlowPresenter extends LifecycleListener {

    // 选择续费类型
    void selectType(int position);

    // 提交订单
    void submitOrder();

    // 加载会员信息
    void loadMemberInfo();

    void onRenewEvent(MemberRenewEvent event);
}
