/*
 * Message holding a rate id and a rate status. build() gives an empty instance that the chaining
 * setters fill, and any field left unset reads back as null.
 */
package com.brarino.ren.data.event.alliance;

public class AllianceRateEvent {

    public static AllianceRateEvent build() {
        return new AllianceRateEvent();
    }

    private String rateId;
    private String rateStatus;

    public String getRateId() {
        return rateId;
    }

    public String getRateStatus() {
        return rateStatus;
    }

    public AllianceRateEvent setRateId(final String rateId) {
        this.rateId = rateId;
        return this;
    }

    public AllianceRateEvent setRateStatus(final String rateStatus) {
        this.rateStatus = rateStatus;
        return this;
    }

}
