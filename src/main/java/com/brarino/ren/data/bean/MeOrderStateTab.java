/*
 * Holds one order-status tab: a label, an integer type, an optional badge string and a drawable
 * id. The ORDER_* constants give the four type codes 1 to 4.
 */
package com.brarino.ren.data.bean;

public class MeOrderStateTab {

    /**
     * The constructor stores type as given and does not check it against these four codes.
     */
    public static final int ORDER_SHIPMENT = 1;

    public static final int ORDER_RECEIVING = 2;

    public static final int ORDER_REFUND = 3;

    public static final int ORDER_COMPLETE = 4;

    public String name;

    public int type;

    public String badge;

    public int res;

    public MeOrderStateTab(String name, int type, int res) {
        this.name = name;
        this.type = type;
        this.res = res;
    }

    /**
     * Prints name under the key "state" and leaves out type and badge.
     */
    @Override
    public String toString() {
        return "MeOrderStateTab{" +
                "state='" + name + '\'' +
                ", res=" + res +
                '}';
    }
}
