/*
 * Callback a child page implements to receive the filter value chosen by the parent fragment.
 */
package com.brarino.ren.ui.goods.manager;

public interface GoodsManagerChildListener {
    void onFilterChanged(String status);
}
