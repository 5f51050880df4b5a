/*
 * Represents one top-up amount option: the whole amount as text, the same amount in hundredths as
 * text, and a selection flag toggled through setSelected.
 */
package com.brarino.ren.data.bean;

public class WalletCakeData {

    private String money;
    private String cent;
    private boolean selected;

    public WalletCakeData(String money, String cent, boolean selected) {
        this.money = money;
        this.cent = cent;
        this.selected = selected;
    }

    /**
     * cent is the amount times 100, so 50 gives money "50" and cent "5000". A null amount throws
     * NullPointerException when unboxed for the multiplication, and amounts above 21474836
     * overflow int before conversion.
     */
    public static WalletCakeData valueOf(Integer topUpAmount) {
        return new WalletCakeData(String.valueOf(topUpAmount), String.valueOf(topUpAmount * 100), false);
    }

    public String getCent() {
        return cent;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public String toString() {
        return "WalletTopUpOption{" +
                "money='" + money + '\'' +
                ", cent=" + cent +
                ", selected=" + selected +
                '}';
    }
}
