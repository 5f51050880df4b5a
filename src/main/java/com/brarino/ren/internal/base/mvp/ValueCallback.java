package com.brarino.ren.internal.base.mvp;

/**
 * A screen's view; its presenter hands itself over from its constructor. Views implement one of
 * the four names of that callback and the other names lead to it, so a presenter may call any of
 * them.
 *
 * @param <P> the presenter of the screen
 */
public interface ValueCallback<P> {

    default void onValue(P presenter) {
        setPresenter(presenter);
    }

    default void setPresenter(P presenter) {
        attachPresenter(presenter);
    }

    default void attachPresenter(P presenter) {
        bindPresenter(presenter);
    }

    default void bindPresenter(P presenter) {
        onValue(presenter);
    }
}
