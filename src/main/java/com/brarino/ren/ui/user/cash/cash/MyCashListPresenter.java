/*
 * Presenter contract for the cash list, covering tab loading and selection plus the lifecycle
 * hooks inherited from LifecycleListener.
 */
package com.brarino.ren.ui.user.cash.cash;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MyCashListPresenter extends LifecycleListener{
        /**
         * 更新选中的指标
         * @param position 选中的位置
         */
        void selectTab(int position);

        /**
         * 加载选项卡
         */
        void loadTabs();
}
