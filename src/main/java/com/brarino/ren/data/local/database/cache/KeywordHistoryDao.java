package com.brarino.ren.data.local.database.cache;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Access to keyword_history. Reads are filtered by category and come back newest first.
 */
public interface KeywordHistoryDao {

    /**
     * 添加关键字历史。
     *
     * @param history 关键字
     */
    void insert(KeywordHistory history);

    /**
     * 查询最近历史。
     *
     * @param category 分类
     * @param limit    限制数量
     * @return 最近历史
     */
    LiveData<List<KeywordHistory>> findByCategory(int category, int limit);

    /**
     * 删除所有数据
     */
    void deleteAll();
}
