/*
 * Serializable wrapper for the details list of InviteItem; callers share the stored list, since
 * the getter returns that same reference.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetInvites implements Serializable {
    private List<InviteItem> details;

    public List<InviteItem> getDetails() {
        return this.details;
    }

    public void setDetails(List<InviteItem> details) {
        this.details = details;
    }
}
