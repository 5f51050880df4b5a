/*
 * Holds one contact string in a field named contract, which can be read only through its getter.
 */
package com.brarino.ren.data.bean;

public class ShopShowContact {

    private String contract;

    public String getContract() {
        return contract;
    }

}
