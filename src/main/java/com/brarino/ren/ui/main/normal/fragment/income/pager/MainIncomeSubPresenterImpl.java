/*
 * Fetches income orders page by page for one order type and keeps every loaded row in one flat
 * list that is handed to the view. requestPage moves the page counter and chains the shop id
 * lookup into the orders call off the main thread. It delivers the result on the main thread to
 * handleOrderPage, which flattens summaries and their orders. subscribe must create the disposable
 * set before the first request, and unsubscribe clears it.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.income.IncomeOrderList;
import com.brarino.ren.data.bean.income.IncomeOrderType;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainIncomeSubPresenterImpl implements MainIncomeSubPresenter {

    private MainIncomeSubView view;
    private CompositeDisposable compositeDisposable;
    private String orderType;

    private int page;
    private List<IncomeOrderType> orders = new ArrayList<>(0);

    MainIncomeSubPresenterImpl(MainIncomeSubView view, String orderType) {
        this.view = view;
        this.orderType = orderType;
        view.setPresenter(this);
    }

    private void handleOrderPage(boolean isRefresh, PageWrapper<IncomeOrderList> wrapper) {
        if (isRefresh) {
            orders.clear();
        }
        // flatten: each daily summary is followed by its own orders
        for (IncomeOrderList order : wrapper.getData()) {
            orders.add(order);

            if (order.getOrderData() != null && order.getOrderData().size() > 0) {
                orders.addAll(order.getOrderData());
            }
        }
        view.showOrderList(isRefresh, orders);
        view.setNoMoreData(wrapper.isNoMoreData());
    }

    @Override
    public void requestPage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }

        // Only a successful response reaches handleOrderPage. An error shows the list as it was,
        // which ends the spinner, and takes a load-more's page back.
        Disposable disposable = ApiRepository.INSTANCE.fetchShopId()
                .flatMap(shopId -> ApiServices.getIncomeApi().fetchIncomeOrders(shopId, orderType, page, 5))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        wrapper -> handleOrderPage(isRefresh, wrapper),
                        error -> {
                            Logger.error(error);
                            if (!isRefresh) {
                                // Undoing the increment makes a failed load-more retry the same
                                // page. After pages 1 and 2 are loaded, a failure at 3 sets page
                                // back to 2, so the next attempt asks for 3 again.
                                page -= 1;
                            }
                            view.showOrderList(isRefresh, orders);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void subscribe() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear rather than dispose keeps the set usable, so requests added after the next
        // subscribe still register.
        compositeDisposable.clear();
    }

}
