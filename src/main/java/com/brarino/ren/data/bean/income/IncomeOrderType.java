package com.brarino.ren.data.bean.income;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The titles (IncomeOrderList) and entries (IncomeOrderItem) return these values as their item
 * types.
 */
public interface IncomeOrderType extends MultiItemEntity {
    public static final int ITEM_TITLE=17;
    public static final int ITEM_DATA=34;
}
