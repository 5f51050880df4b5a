/*
 * Serializable message with an order id and a confirm string, filled through the nested Builder
 * and read-only after build().
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

/**
 * 完成订单的消息
 */
public class OrderCompleteEvent implements Serializable {

    /**
     * A builder can be reused: each build() creates a separate event holding the values current at
     * that moment.
     */
    public static class Builder {
        private String orderId;
        private String confirm;

        public Builder() {
        }

        public Builder setOrderId(String val) {
            orderId = val;
            return this;
        }

        public Builder setConfirm(String val) {
            confirm = val;
            return this;
        }

        public OrderCompleteEvent build() {
            return new OrderCompleteEvent(this);
        }
    }
    private String orderId;
    private String confirm;

    /**
     * Copies both builder values at build time; a value that was never set stays null.
     */
    private OrderCompleteEvent(Builder builder) {
        orderId = builder.orderId;
        confirm = builder.confirm;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getOrderId() {
        return orderId;
    }
}
