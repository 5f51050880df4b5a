/*
 * Fetches withdrawal records page by page from CashRepository and pushes them to the view on the
 * main thread. A refresh resets to page 1 and replaces the held list, which the view passes on to
 * its adapter. A load-more advances the page and appends to that same list. Subscriptions are
 * collected in a container that onPause2 creates and onResume2 clears. Item clicks are checked
 * here before a detail screen is opened.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import android.text.TextUtils;

import com.brarino.ren.data.bean.CashWithdrawalItem;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCashListWithdrawalPresenterImpl implements MyCashListWithdrawalPresenter {
    private MyCashListWithdrawalView view;
    private CashRepository cashRepository;
    /**
     * This is the same list object the adapter displays after a refresh, and load-more appends to
     * it in place.
     */
    private List<CashWithdrawalItem> orders;

    private CompositeDisposable disposables;

    /**
     * Last page requested, starting from 1; it is stepped back when a load-more fails.
     */
    private int page;


    MyCashListWithdrawalPresenterImpl(MyCashListWithdrawalView view, CashRepository cashRepository) {
        this.view = view;
        this.cashRepository = cashRepository;

        view.onValue(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            // For example, after pages 1 and 2 have loaded, the next load-more requests page 3.
            page++;
        }

        cashRepository.getWithdrawalList(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CashWithdrawalItem>>() {
                    @Override
                    public void onNext(List<CashWithdrawalItem> orderItemList) {
                        if (isRefresh) {
                            orders = orderItemList;
                            view.showItems(orders);
                        } else {
                            orders.addAll(orderItemList);
                            view.showMoreItems();
                        }
                        // A page shorter than 10 items is taken as the last one: 7 items on page 3
                        // turns paging off, while exactly 10 leaves it on.
                        view.setNoMoreData(orderItemList.size() < 10);
                    }

                    @Override
                    public void onComplete() {
                        view.showEmptyOrContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment so the next load-more asks for the same page again;
                        // for example, a failing page 3 leaves page at 2. A failed refresh keeps
                        // page at 1.
                        if (!isRefresh) {
                            page--;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Requires onPause2 to have created the container first; clearing the
                        // container disposes this request.
                        disposables.add(d);
                    }
                });
    }

    public void onItemClicked(int position) {
        // The position comes from the last bind, so it may point past a shorter list; in that case
        // the user is asked to refresh instead.
        if (position >= orders.size()) {
            view.showToast("请刷新页面后重试");
            return;
        }
        CashWithdrawalItem order = orders.get(position);
        if (order == null) {
            return;
        }

        // Type "1" rows open nothing; the adapter labels these rows as withdrawals.
        if (order.getType().equals("1")) {
            return;
        }

        String orderId = order.getOid();
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        view.openOrderDetail(orderId);
    }

    @Override
    public void refresh() {
        loadData(true);
    }

    /**
     * Creates the container on first call and reuses it afterwards; the fragment calls this from
     * onStart.
     */
    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }


    @Override
    public void onResume2() {
        disposables.clear();
    }
}
