package com.brarino.ren.data.bean.income;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The titles (IncomeOrderList, 17) and entries (IncomeOrderItem, 34) return these values as
 * literals. Changing one here requires changing it there.
 */
public interface IncomeOrderType extends MultiItemEntity {
    public static final int ITEM_TITLE=17;
    public static final int ITEM_DATA=34;
}
