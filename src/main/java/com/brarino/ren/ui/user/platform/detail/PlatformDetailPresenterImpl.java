/*
 * Keeps the page URL given at construction and passes it to the view on loadDetail. Its lifecycle
 * hooks register it with ListenerRegistry on onResume2 and unregister it on onPause2; it does no
 * network work of its own.
 */
package com.brarino.ren.ui.user.platform.detail;

import com.brarino.ren.internal.base.mvp.ListenerRegistry;

public class PlatformDetailPresenterImpl implements PlatformDetailPresenter {

    private PlatformDetailView view;
    private String url;

    PlatformDetailPresenterImpl(PlatformDetailView view, String url) {
        this.view = view;
        this.url = url;
        view.setPresenter(this);
    }

    @Override
    public void loadDetail() {
        view.showUrl(url);
    }

    @Override
    public void onPause2() {
        ListenerRegistry.unregister(this);
    }

    @Override
    public void onResume2() {
        ListenerRegistry.register(this);
    }
}
