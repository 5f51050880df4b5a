/*
 * Serializable message carrying one int location, built through the nested Builder and read
 * through getLocation.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

/**
 * 主体导航栏双击跳转事件
 */
public class MainNavigationDoubleEvent implements Serializable{

    public static class Builder {
        private int location;

        public Builder() {
        }

        public Builder setLocation(int val) {
            location = val;
            return this;
        }

        public MainNavigationDoubleEvent build() {
            return new MainNavigationDoubleEvent(this);
        }
    }


    private int location;

    /**
     * An unset builder location yields 0, since int fields default to zero.
     */
    private MainNavigationDoubleEvent(Builder builder) {
        location = builder.location;
    }

    public int getLocation() {
        return location;
    }
}
