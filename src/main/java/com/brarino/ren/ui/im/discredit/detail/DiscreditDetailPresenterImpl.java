/*
 * Loads one discredit record by id from the repository and delivers it to the view on the main
 * thread. It keeps the record so that later image taps can open a preview of its images.
 * Subscriptions live in a CompositeDisposable that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.im.discredit.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.GetDiscreditDetail;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

public class DiscreditDetailPresenterImpl implements DiscreditDetailPresenter {

    private DiscreditDetailView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private String discreditId;
    private GetDiscreditDetail.DiscreditInfo info;

    DiscreditDetailPresenterImpl(String discreditId, DiscreditDetailView view, ApiRepository repository) {
        this.discreditId = discreditId;
        this.view = view;
        this.repository = repository;
        // The presenter registers itself with the view, so constructing it is enough to wire the
        // pair.
        view.setPresenter(this);
    }

    @Override
    public void loadDetail() {
        Disposable disposable = repository.fetchDiscreditDetail(discreditId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(discreditInfo -> {
                    info = discreditInfo;
                    view.showDetail(discreditInfo);
                }, Logger::error);
        // disposables stays null until onPause2 has run, so that call must come first.
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but keeps the container usable for new ones.
        disposables.clear();
    }

    @Override
    public void onImageClick(int position, ActivityOptionsCompat options) {
        // Taps that arrive before the record has loaded are ignored. The URL string is split again
        // on commas, so "a,b,c" gives three entries, which are copied into an ArrayList for the
        // navigation extras.
        if (info != null) {
            ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(info.getImg().split(",")));
            view.openImagePreview(imageUrls, position, options);
        }
    }
}
