/*
 * Presenter that keeps the navigation-gone flag given by its creator and hands it to the view when
 * asked. It registers itself with the view as it is constructed. Its disposable container exists
 * only after subscribe has run.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import io.reactivex.disposables.CompositeDisposable;

public class BarterPresenterImpl implements BarterPresenter {

    private BarterView view;
    private boolean navigationGone;

    private CompositeDisposable disposables;

    BarterPresenterImpl(BarterView view, boolean navigationGone) {
        this.view = view;
        this.navigationGone = navigationGone;
        // The view gets its presenter through this callback; until then the view has no presenter
        // to call.
        view.onValue(this);
    }

    @Override
    public void updateNavigation() {
        view.setNavigationGone(navigationGone);
    }

    @Override
    public void subscribe() {
        // Created only once; RxJava's clear() disposes the contents but leaves the container
        // usable, so repeated starts reuse it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
