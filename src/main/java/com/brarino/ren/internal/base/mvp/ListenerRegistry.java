/*
 * A process-wide set of listener objects that register adds to and unregister removes from.
 */
package com.brarino.ren.internal.base.mvp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners that are currently registered, each once.
 */
public final class ListenerRegistry {

    /**
     * Copy-on-write, so changes from any thread need no lock; adding an equal object again is
     * ignored.
     */
    private static final Set<Object> LISTENERS = new CopyOnWriteArraySet<>();

    private ListenerRegistry() {
    }

    public static void register(Object listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(Object listener) {
        LISTENERS.remove(listener);
    }
}
