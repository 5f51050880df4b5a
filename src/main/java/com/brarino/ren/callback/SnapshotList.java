/*
 * snapshot copies items while holding the items monitor, so callers iterate a copy without holding
 * the lock.
 */
package com.brarino.ren.callback;

import java.util.ArrayList;
import java.util.List;

public abstract class SnapshotList<T> {

    protected final ArrayList<T> items = new ArrayList<>();

    protected List<T> snapshot() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

}
