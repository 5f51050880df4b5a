/*
 * Loads the current user's chain shops from the repository and hands them to the view. It keeps
 * the last list so that tap positions can be turned into shop ids for navigation. Fetch
 * subscriptions go into a CompositeDisposable that onPause2 creates and onResume2 clears.
 * loadChains needs onPause2 to have run first, because its subscription is added to that
 * container.
 */
package com.brarino.ren.ui.chain;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.ChainBean;
import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChainManagerPresenterImpl implements ChainManagerPresenter {

    private ChainManagerView view;
    private ApiRepository repository;
    /**
     * Replaced by each successful fetch. The view shows the same list, so tap positions index into
     * it.
     */
    private List<ChainBean> chains;
    private CompositeDisposable disposables;

    ChainManagerPresenterImpl(ChainManagerView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void modifyShop(int position) {
        // When no bean comes back for the position, the tap is dropped without navigating.
        final ChainBean chainBean = ListUtils.getOrNull(chains, position);
        if (null == chainBean) {
            return;
        }
        view.navigateToModify(chainBean.getSid());
    }

    @Override
    public void showInfo(int position) {
        final ChainBean chainBean = ListUtils.getOrNull(chains, position);
        if (null == chainBean) {
            return;
        }
        view.navigateToInfo(chainBean.getSid());
    }

    @Override
    public void loadChains() {
        // The fetch is keyed by the user's sid from UserConfig. Results are switched to the main
        // thread before the callbacks touch the view.
        repository.fetchChainShops(UserConfig.INSTANCE.getSid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChainBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ChainBean> result) {
                        chains = result;
                        view.showChains(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadComplete();
                    }
                });
    }

    @Override
    public void onPause2() {
        // Create the subscription container on first start
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every pending fetch but leaves the container usable, so a later load can
        // add to it without recreating it.
        disposables.clear();
    }

    @Override
    public void onShopEvent(ChainShopEvent event) {
        loadChains();
    }
}
