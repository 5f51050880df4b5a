package com.brarino.ren.data.bean.container;

/**
 * Holds the shop info under the "data" key.
 */
public class ShopInfoResult<T> {

    private T data;

    public T getData() {
        return data;
    }
}
