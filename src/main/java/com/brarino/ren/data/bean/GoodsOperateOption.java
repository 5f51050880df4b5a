/*
 * Pairs a display name with an int operation code, both fixed at construction.
 */
package com.brarino.ren.data.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GoodsOperateOption {
    public static final int FLOW_SETTING = 6;
    public static final int MODIFY = 1;
    public static final int SOLD_OUT = 5;
    public static final int STICK = 2;
    public static final int UN_STICK = 3;
    public final String name;
    public final int type;

    /**
     * SOURCE retention means this marker is discarded at compile time and is invisible to runtime
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Operate {
    }

    public GoodsOperateOption(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
