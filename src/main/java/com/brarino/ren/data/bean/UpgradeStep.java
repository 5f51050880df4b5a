package com.brarino.ren.data.bean;

/**
 * One step of the upgrade checklist and whether it is done.
 */
public class UpgradeStep {

    private final String name;
    private final boolean status;

    public UpgradeStep(String name, boolean status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }
}
