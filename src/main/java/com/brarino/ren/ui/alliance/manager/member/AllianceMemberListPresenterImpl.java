/*
 * Loads one alliance's members in pages of 20, filtered by a search text, and pushes each page or
 * error to the view. page and searchValue persist between calls, so load-more keeps the current
 * filter while a refresh or search goes back to page 1. subscribe must run before the first load,
 * because each request is added to the disposable container it creates.
 */
package com.brarino.ren.ui.alliance.manager.member;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceMemberListPresenterImpl implements AllianceMemberListPresenter {
    private AllianceMemberListView view;
    private CompositeDisposable disposables;
    private String allianceId;
    private int page;

    /**
     * Starts as an empty string and is replaced only by search.
     */
    private String searchValue = "";

    public AllianceMemberListPresenterImpl(AllianceMemberListView view, String allianceId) {
        this.view = view;
        this.allianceId = allianceId;
        // Registering with the view here gives the view its presenter without the caller passing
        // it on.
        view.onValue(this);
    }

    private void onError(Throwable throwable) {
        view.showError();
        Logger.error(throwable);
    }

    @Override
    public void refresh() {
        loadMembers(true);
    }

    @Override
    public void search(String value) {
        searchValue = value;
        loadMembers(true);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loadMembers(boolean refresh) {
        // Example: a refresh sets page to 1, and two load-more calls then request pages 2 and 3;
        // the counter moves before the request is sent.
        if (refresh)
            page = 1;
        else
            page++;

        Disposable disposable = ApiServices.getBusUnionApi()
                .getMemberList(allianceId, searchValue, page, 20)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> view.showMemberList(refresh, page), this::onError);
        disposables.add(disposable);
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but keeps the container usable for later ones.
        disposables.clear();
    }
}
