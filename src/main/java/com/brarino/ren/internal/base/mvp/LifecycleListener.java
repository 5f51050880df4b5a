package com.brarino.ren.internal.base.mvp;

/**
 * Start and stop of a presenter's subscriptions, which its view calls from its own lifecycle.
 * Presenters name the pair differently (subscribe/unsubscribe, onPause2/onResume2,
 * onPause/onResume, unSubscribe): each presenter implements one name of each group, and the
 * other names of the group lead to it, so a view may call any of them. The names that views call
 * from onStart (start, onViewStart, resume) or from their teardown (stop, release, destroy,
 * onViewDestroy) lead into the groups as well, unless a presenter gives them a job of its own.
 */
public interface LifecycleListener {

    default void subscribe() {
        onPause2();
    }

    default void onPause2() {
        onPause();
    }

    default void onPause() {
        subscribe();
    }

    default void unsubscribe() {
        unSubscribe();
    }

    default void unSubscribe() {
        onResume2();
    }

    default void onResume2() {
        onResume();
    }

    default void onResume() {
        unsubscribe();
    }

    default void start() {
        subscribe();
    }

    default void onViewStart() {
        subscribe();
    }

    default void resume() {
        subscribe();
    }

    default void stop() {
        unsubscribe();
    }

    default void release() {
        unsubscribe();
    }

    default void destroy() {
        unsubscribe();
    }

    default void onViewDestroy() {
        unsubscribe();
    }
}
