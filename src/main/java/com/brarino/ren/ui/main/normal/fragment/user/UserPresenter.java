/*
 * Declares the actions MainUserFragment forwards to its presenter: data and tool loading,
 * order-tab clicks, member clicks and daily-tool clicks.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import com.brarino.ren.data.bean.MeDailyTool;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface UserPresenter extends LifecycleListener {

    void loadData();

    void onBoughtOrderStateClick(int type);

    void onSellOrderStateClick(int type);

    void loadTools();

    void onMemberClick();

    void onDailyToolClick(MeDailyTool dailyTool);
}
