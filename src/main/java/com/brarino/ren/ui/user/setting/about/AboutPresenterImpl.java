/*
 * Fetches the about content from the repository and drives the view's dialog and text, keeping the
 * subscription in a container that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.user.setting.about;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 关于.
 */
public class AboutPresenterImpl implements AboutPresenter {

    private AboutView view;
    private ApiRepository dataSource;
    private CompositeDisposable disposables;

    /* package */AboutPresenterImpl(AboutView view, ApiRepository dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        view.onValue(this);
    }

    @Override
    public void loadAbout() {
        // showDialog runs at subscribe time on the calling thread, and the result is then held 300
        // ms before moving to the main thread, so a reply after 100 ms appears at about 400 ms;
        // success and error both dismiss the dialog.
        Disposable disposable = dataSource.fetchAboutInfo()
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // loading ...
                    view.showDialog();
                })
                .subscribe(about -> {
                    // 显示关于内容
                    view.showContent(about.getContent());

                    // stop loading ...
                    view.dismissDialog();
                }, error -> {
                    Logger.error(error);

                    // stop loading ...
                    view.dismissDialog();
                });

        // onPause2 must already have run, because disposables stays null until it does.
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
        // clear disposes the pending load but leaves the container usable for later adds.
        disposables.clear();
    }
}
