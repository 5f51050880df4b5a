package com.brarino.ren.data.bean;

/**
 * Whether the flow shop is opened. status "1" is opened and "0" is waiting for review, as the
 * other shop statuses count; anything else means that it can still be applied for.
 */
public class FlowOpenStatus {

    private String status;

    public boolean isAlreadyOpened() {
        return "1".equals(status);
    }

    public boolean isReviewing() {
        return "0".equals(status);
    }
}
