package com.brarino.ren.ui.sns;

import android.text.TextUtils;

import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.SnsTimelineCompat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the combined advert and moment timeline in pages of ten and keeps the accumulated list.
 * loadData sets the page, requests with the cached location, and on the main thread either
 * replaces the list or appends to it; a short page marks the end. Row clicks become navigation
 * requests on the view. subscribe must run before loadData, since each response registers its
 * Disposable in the set that subscribe creates, and unsubscribe cancels any still pending.
 */
public class SnsTimelinePresenterImpl implements SnsTimelinePresenter {

    private SnsTimelineView view;

    /**
     * The page of the latest request: one refresh followed by two load-mores requests pages 1, 2
     * and 3.
     */
    private int page;
    /**
     * After showList, the adapter displays this same list object, so appending here and notifying
     * is enough to show more rows.
     */
    private List<SnsTimelineCompat> compats;
    private CompositeDisposable disposables;

    public SnsTimelinePresenterImpl(SnsTimelineView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }

        // The arguments are longitude, latitude, an empty string, the page and a page size of 10.
        ApiRepository.INSTANCE.fetchAdAndTimeline(
                LocationCache.INSTANCE.getLng(),
                LocationCache.INSTANCE.getLat(),
                "",
                page,
                10
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<SnsTimelineCompat>>() {
                @Override
                public void onNext(List<SnsTimelineCompat> snsTimelineList) {
                    if (refresh) {
                        SnsTimelinePresenterImpl.this.compats = snsTimelineList;
                        view.showList(SnsTimelinePresenterImpl.this.compats);
                    } else {
                        SnsTimelinePresenterImpl.this.compats.addAll(snsTimelineList);
                        view.showMoreList();
                    }
                    // Fewer than 10 results marks the last page: a full 10 keeps load-more on,
                    // while 7 turns it off.
                    view.setNoMoreData(snsTimelineList.size() < 10);
                }

                @Override
                public void onComplete() {
                    // Runs after onNext, so the empty-state check sees the adapter already
                    // updated.
                    view.showEmptyState();
                }

                @Override
                public void onError(Throwable e) {
                    if (!refresh) {
                        // Undoes the increment so the next load-more retries the same page; a
                        // failure on page 3 sets the counter back to 2, and the retry asks for 3
                        // again.
                        page -= 1;
                    }
                    view.showErrorState();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }
            });
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the end of the list are ignored. Moments open their detail with the whole
        // item; every other entry opens the advert detail by its id.
        if (position < compats.size()) {
            SnsTimelineCompat item = compats.get(position);
            if (item == null) {
                return;
            }
            if (item.isMoment()) {
                view.showMomentDetail(item);
            } else {
                view.showAdvertDetail(item.getId());
            }
        }
    }

    @Override
    public void onShopClick(int position) {
        if (position < compats.size()) {
            SnsTimelineCompat item = compats.get(position);
            if (item == null) {
                return;
            }
            // A shop with no id is not opened.
            if (TextUtils.isEmpty(item.getShopId())) {
                return;
            }
            view.showShopDetail(item.getShopId());
        }
    }

    @Override
    public void subscribe() {
        // Creates the set only once, so repeated onStart calls keep collecting into the same set.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Opens the current user's own moment list with the uid, nickname and avatar from UserConfig.
     */
    public void onMyTimelineClick() {
        String uid = UserConfig.INSTANCE.getUid();
        String name = UserConfig.INSTANCE.getNickname();
        String avatar = UserConfig.INSTANCE.getImg();
        view.showMomentList(uid, name, avatar);
    }

    @Override
    public void onAitShopClick(int position) {
        if (position < compats.size()) {
            SnsTimelineCompat item = compats.get(position);
            if (item == null) {
                return;
            }
            view.showShopDetail(item.getAitShopId());
        } else {
            view.showMessage("请刷新页面后重试");
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but leaves the set usable for the next loadData.
        disposables.clear();
    }

}
