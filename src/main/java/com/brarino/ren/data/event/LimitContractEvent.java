/*
 * Carries no data; build() returns a new empty instance on each call.
 */
package com.brarino.ren.data.event;

public class LimitContractEvent {

    public static LimitContractEvent build(){
        return new LimitContractEvent();
    }

}
