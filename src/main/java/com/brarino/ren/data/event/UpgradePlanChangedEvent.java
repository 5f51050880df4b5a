/*
 * Serializable message that records its creation time in milliseconds, logs at error level when
 * constructed, and shows that time in toString.
 */
package com.brarino.ren.data.event;

import com.aldetor.common.util.Logger;

import java.io.Serializable;

/**
 * 套餐发生变化
 */
public class UpgradePlanChangedEvent implements Serializable{

    /**
     * 事件创建时间
     */
    private long createTime = System.currentTimeMillis();

    public UpgradePlanChangedEvent(){
        Logger.error("Create upgrade plan changed event.");
    }

    @Override
    public String toString() {
        return "UpgradePlanChangedEvent{" +
                "createTime=" + createTime +
                '}';
    }
}
