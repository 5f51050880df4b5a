/*
 * Holds the adandtimeline list of SnsTimelineCompat entries, a single list that the getter returns
 * by reference and the setter replaces whole.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetTimelineAggregate {
    private List<SnsTimelineCompat> adandtimeline;

    public List<SnsTimelineCompat> getAdandtimeline() {
        return this.adandtimeline;
    }

    public void setAdandtimeline(List<SnsTimelineCompat> adandtimeline) {
        this.adandtimeline = adandtimeline;
    }
}
