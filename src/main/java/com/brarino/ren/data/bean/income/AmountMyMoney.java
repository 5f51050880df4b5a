/*
 * Mutable pair of a money string and a boolean flag. Unset values stay null and false.
 */
package com.brarino.ren.data.bean.income;

public class AmountMyMoney {
    private String money;
    private boolean stauts;

    public String getMoney() {
        return money;
    }

    public boolean isStauts() {
        return stauts;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStauts(boolean stauts) {
        this.stauts = stauts;
    }
}
