package com.brarino.ren.ui.user.platform;

import com.brarino.ren.repository.ApiRepository;

import e.a.y.a;
import e.a.y.b;

public class PlatformPresenterImpl implements PlatformPresenter {

    private a disposables;

    private PlatformView view;

    /**
     * The constructor registers itself with the view, so creating it is all the wiring needed.
     */
    PlatformPresenterImpl(PlatformView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadPlatforms() {
        b disposable = ApiRepository.INSTANCE.fetchPlatforms()
                .observeOn(io.reactivex.android.b.a.a())
                .subscribe(platformItems -> view.showPlatforms(platformItems),
                        throwable -> view.showMessage(throwable.getMessage())
                );

        // disposables is null until onPause2 has run, so calling this earlier throws
        // NullPointerException.
        disposables.b(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new a();
        }
    }

    @Override
    public void onResume2() {
        disposables.e();
    }
}
