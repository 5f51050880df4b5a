package com.brarino.ren.data.local.database.cache;

import androidx.lifecycle.LiveData;

/**
 * Access to settle_history, which holds at most one row per user id.
 */
public interface SettleHistoryDao {
    /**
     * 保存
     *
     * @param history 历史
     */
    void insert(SettleHistory history);

    /**
     * 查询最近历史。
     *
     * @param uid 用户 id
     * @return 最近历史
     */
    LiveData<SettleHistory> findById(String uid);
}
