/*
 * Drives the followed-goods screen. It loads pages of goods from ApiRepository, delivers results
 * on the main thread and turns responses into FollowView calls. Row taps arrive as positions and
 * are mapped to goods ids through the same list object the adapter renders, so loading,
 * unfollowing and display all share one list. Every subscription goes into a CompositeDisposable
 * that onPause2 creates and onResume2 clears, so onPause2 must run before the first request.
 */
package com.brarino.ren.ui.user.follow;

import com.brarino.ren.data.bean.FollowGoodsItem;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class FollowPresenterImpl implements FollowPresenter {

    private FollowView view;
    private List<FollowGoodsItem> goodsItems;
    /**
     * Page number of the most recent request, starting from 1.
     */
    private int page;
    private CompositeDisposable disposables;

    FollowPresenterImpl(FollowView mView) {
        this.view = mView;
        mView.setPresenter(this);
    }

    @Override
    public void loadGoods(boolean refresh) {
        // A refresh restarts at page 1; load-more asks for the next page.
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }
        ApiRepository.INSTANCE.fetchFollowGoods(page).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<FollowGoodsItem>>() {
            @Override
            public void onNext(List<FollowGoodsItem> list) {
                if (refresh) {
                    // The adapter receives this same object, so later appends and removals here
                    // change what it shows.
                    goodsItems = list;
                    view.showGoods(list);
                } else {
                    // Appends in place, so finishLoadMore only has to notify.
                    goodsItems.addAll(list);
                    view.finishLoadMore();
                }
                // a page with fewer than 10 items is the last one
                view.setNoMoreData(list.size() < 10);
            }

            @Override
            public void onComplete() {
                view.updateStateLayout();
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment so a retry asks for the same page. For example, at page 3 a
                // failed load-more requests page 4, then drops back to 3.
                if (!refresh) {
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
    public void unfollowGoods(int position) {
        // A position past the end, such as one from a stale row, shows a toast asking the user to
        // refresh and retry instead of indexing the list.
        if (position < goodsItems.size()) {
            unfollowGoods(goodsItems.get(position).getGoodsId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void openGoodsDetail(int position) {
        if (position < goodsItems.size()) {
            FollowGoodsItem item = goodsItems.get(position);
            view.navigateToGoodsDetail(item.getGoodsId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void onPause2() {
        // Created lazily and kept across repeated calls, so earlier subscriptions stay tracked.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Disposes every pending request, both loads and unfollows. The composite stays usable for
        // new requests.
        disposables.clear();
    }

    private void unfollowGoods(String goodsId) {
        // The loading dialog appears when the request subscribes, and both completion and error
        // hide it.
        ApiRepository.INSTANCE.removeCollection(goodsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        // Removes by id rather than position, so the right item is found even if
                        // the list shifted while the request was running.
                        removeGoodsItem(goodsId);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the removal, so removing the last row switches the screen to
                        // the empty state.
                        view.updateStateLayout();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Removes only the first item with this id. If nothing matches, the list and rows are left
     * untouched.
     */
    private void removeGoodsItem(String goodsId) {
        FollowGoodsItem removed = null;
        Iterator<FollowGoodsItem> iterator = goodsItems.iterator();
        while (iterator.hasNext()) {
            FollowGoodsItem item = iterator.next();
            if (item.getGoodsId().equals(goodsId)) {
                removed = item;
                break;
            }
        }
        if (removed != null) {
            goodsItems.remove(removed);
            view.refreshList();
        }
    }
}
