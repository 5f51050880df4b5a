package com.brarino.ren.ui.limit.record;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * <p>
 * 额度记录 Presenter
 * </p>
 */
interface LimitRecordPresenter extends LifecycleListener {

    /**
     * 加载额度记录
     *
     * @param refresh true - 刷新; false - 加载更多
     */
    void loadRecords(boolean refresh);
}
