package com.brarino.ren.internal.base.mvp;

/**
 * A view that receives its presenter through setPresenter.
 */
public interface BaseView<P> extends ValueCallback<P> {
}
