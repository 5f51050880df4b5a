package com.brarino.ren.data.bean;

/**
 * One service type a shop offers, chosen when transferring money to it.
 */
public class TransferServiceType {

    private final String name;
    private boolean selected;

    private TransferServiceType(String name) {
        this.name = name;
    }

    /**
     * A new, unselected type with this name.
     */
    public static TransferServiceType build(String name) {
        return new TransferServiceType(name);
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
