/*
 * Loads the shop's members 20 per page from the income API, filtered by the current keyword, and
 * pushes the results to the view. The keyword, the page number and the accumulated member list are
 * kept across calls. subscribe must run before any load, because each request adds its disposable
 * to the container that subscribe creates. unsubscribe cancels pending requests.
 */
package com.brarino.ren.ui.custom.search;

import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.customer.CustomListItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberSearchPresenterImpl implements MemberSearchPresenter {

    private MemberSearchView view;
    private CompositeDisposable disposables;

    public MemberSearchPresenterImpl(MemberSearchView view) {
        this.view = view;
        // The presenter registers itself with the view, which then calls it directly.
        this.view.onValue(this);
    }

    private String keyword;
    private int pageNum;
    private List<CustomListItem> customers;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadCustomers(final boolean refresh) {
        // A refresh resets to page one; a load-more steps forward. For example, after pages 1 and
        // 2 the next load-more asks for page 3.
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The request runs on the io thread and its response passes through
        // HttpResponseDataMapper. Callbacks then move to the main thread, where the view can be
        // touched.
        ApiServices.getIncomeApi()
                .fetchCustomList(ShopSession.INSTANCE.getShopId(), keyword, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PageWrapper<CustomListItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PageWrapper<CustomListItem> value) {
                        if (refresh) {
                            // A refresh replaces the list with the page's data. A load-more
                            // appends to that same list, so it depends on an earlier refresh
                            // having set the list.
                            customers = value.getData();
                        } else {
                            customers.addAll(value.getData());
                        }
                        view.showCustomers(refresh, customers);
                        // Load-more stays on only while the server reports hasMore as 1; any other
                        // value turns it off.
                        view.setLoadMoreEnabled(value.getHasMore() == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // A failed load-more steps the page back, so a retry asks for the same
                            // page again. For example, if page 3 fails the page number returns to
                            // 2, and the next load-more requests 3.
                            pageNum--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext and lets the view choose between the empty view and
                        // the content view.
                        view.showEmptyOrContent();
                    }
                });
    }

    @Override
    public void subscribe() {
        // The container is created only once; clearing it later leaves it usable for the next
        // load.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void search(String keyword) {
        // The keyword is kept, so later refreshes and load-more requests use the same filter.
        this.keyword = keyword;
        loadCustomers(true);
    }

    @Override
    public void unsubscribe() {
        // Clearing disposes the pending requests but keeps the container open for new ones.
        disposables.clear();
    }
}
