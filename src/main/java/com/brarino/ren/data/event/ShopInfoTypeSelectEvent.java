/*
 * Pairs a first-level and a second-level category item chosen together. Both public fields are set
 * in the constructor and stay writable.
 */
package com.brarino.ren.data.event;

import com.brarino.ren.data.bean.shop.FlowStoreCategoryItem;

/**
 * 类型选择事件
 */
public class ShopInfoTypeSelectEvent {

    /**
     * 一级分类
     */
    public FlowStoreCategoryItem firstStepType;

    /**
     * 二级分类
     */
    public FlowStoreCategoryItem secondStepType;

    public ShopInfoTypeSelectEvent(FlowStoreCategoryItem firstStepType, FlowStoreCategoryItem secondStepType) {
        this.firstStepType = firstStepType;
        this.secondStepType = secondStepType;
    }
}
