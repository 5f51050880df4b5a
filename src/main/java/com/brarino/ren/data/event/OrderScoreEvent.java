/*
 * Serializable message exposing one public, freely writable order id.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

/**
 * 订单的消息
 */
public class OrderScoreEvent implements Serializable {
    public String orderId;
}
