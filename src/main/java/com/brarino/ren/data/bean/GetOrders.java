package com.brarino.ren.data.bean;

import java.util.List;

/**
 * One page of orders under the "orders" key.
 */
public class GetOrders {

    private List<OrderItem> orders;

    public List<OrderItem> getOrders() {
        return orders;
    }
}
