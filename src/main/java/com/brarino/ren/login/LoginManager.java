/*
 * A singleton that passes each LoginState on to the registered listeners, synchronously on the
 * caller's thread. No state is kept, so a listener added later hears nothing of earlier changes.
 */
package com.brarino.ren.login;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's login state. Screens that log the user in set it; listeners hear every change.
 */
public class LoginManager {

    public enum LoginState {
        Logged
    }

    public interface LoginStateListener {
        void onStateChanged(LoginState state);
    }

    private static final LoginManager INSTANCE = new LoginManager();

    /**
     * Copy-on-write lets a listener add or remove listeners inside onStateChanged; the running
     * loop keeps seeing the list as it was when it started.
     */
    private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void addListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LoginStateListener listener) {
        listeners.remove(listener);
    }

    public void setState(LoginState state) {
        for (LoginStateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
