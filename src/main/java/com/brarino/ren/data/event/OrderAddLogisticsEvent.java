/*
 * Serializable message carrying an order id, a confirm string and an express code. Callers set any
 * of the three on the nested Builder, and build() copies them into an event that exposes them only
 * through getters.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

public class OrderAddLogisticsEvent implements Serializable{

    public static class Builder {
        private String orderId;
        private String confirm;
        private String expressCode;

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

        public Builder setExpressCode(String val) {
            expressCode = val;
            return this;
        }

        public OrderAddLogisticsEvent build() {
            return new OrderAddLogisticsEvent(this);
        }
    }
    private String orderId;
    private String confirm;
    private String expressCode;

    /**
     * Values are copied once, so builder fields left unset arrive as null, and later changes to
     * the builder don't affect this event.
     */
    private OrderAddLogisticsEvent(Builder builder) {
        orderId = builder.orderId;
        confirm = builder.confirm;
        expressCode = builder.expressCode;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getOrderId() {
        return orderId;
    }
}
