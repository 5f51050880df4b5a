/*
 * Wraps one ShopInfoCompat from the key shop. Because the class is Serializable, serializing it
 * with a non-null shop needs ShopInfoCompat to be Serializable too.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;

public class SidToShopInfo implements Serializable {

    private ShopInfoCompat shop;

    public ShopInfoCompat getShop() {
        return shop;
    }

    public void setShop(ShopInfoCompat shop) {
        this.shop = shop;
    }

}
