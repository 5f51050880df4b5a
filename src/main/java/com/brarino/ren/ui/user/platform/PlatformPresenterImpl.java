/*
 * Fetches the platform list from ApiRepository and hands it to the view on the main thread, or
 * shows the error message. Each request goes into a CompositeDisposable that onPause2 creates
 * lazily and onResume2 clears, so onPause2 must run before loadPlatforms.
 */
package com.brarino.ren.ui.user.platform;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PlatformPresenterImpl implements PlatformPresenter {

    private CompositeDisposable disposables;

    private PlatformView view;

    PlatformPresenterImpl(PlatformView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadPlatforms() {
        Disposable disposable = ApiRepository.INSTANCE.fetchPlatforms()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(platformItems -> view.showPlatforms(platformItems),
                        throwable -> view.showMessage(throwable.getMessage())
                );

        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but leaves the container usable for later ones.
        disposables.clear();
    }
}
