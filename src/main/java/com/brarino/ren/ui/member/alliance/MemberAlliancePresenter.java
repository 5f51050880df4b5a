package com.brarino.ren.ui.member.alliance;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 商家联盟交互
 */
interface MemberAlliancePresenter extends LifecycleListener {

    /**
     * 启动
     */
    void start();

    /**
     * 提交
     */
    void submit();

}
