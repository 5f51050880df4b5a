/*
 * Shows a paged list of income records that can be pulled to refresh, scrolled to load more and
 * narrowed by a record type. Refresh, load-more, first data setup and a changed type all go
 * through loadData, which sets pageIndex, asks the income API for ten records and passes the page
 * to handleResult on the main thread. handleResult replaces or extends the list shared by
 * incomeItems and the adapter, then tells the refresh layout whether more pages exist. Each
 * request is kept in disposables so that destroying the view cancels it.
 */
package com.brarino.ren.ui.earnings.manager.complete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.income.IncomeRecordItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.earnings.manager.OnRecordTypeListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IncomeRecordAllFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        OnRecordTypeListener {

    private Unbinder unbinder;
    private IncomeRecordAllAdapter adapter;

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private int pageIndex;
    private CompositeDisposable disposables;

    private List<IncomeRecordItem> incomeItems;
    /**
     * Record type sent with every request; it starts as "0" and changes only through
     * onRecordTypeSelected.
     */
    private String filterType;

    /**
     * Page one hands the adapter the list object itself, so later pages can append to incomeItems
     * and only need a notify; a load-more therefore expects a first page to have arrived.
     */
    private void handleResult(boolean firstPage, PageWrapper<IncomeRecordItem> result) {
        if (firstPage) {
            incomeItems = result.getData();
            adapter.setNewData(incomeItems);
            smartRefreshLayout.finishRefresh();
        } else {
            incomeItems.addAll(result.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        }
        // hasMore == 1 means further pages are available
        smartRefreshLayout.setNoMoreData(result.getHasMore() == 1 ? false : true);
    }

    private void loadData(boolean firstPage) {
        if (firstPage) {
            // Any first-page load, including one after a type change, restarts paging at 1.
            pageIndex = 1;
        } else {
            // Example: a refresh asks for page 1 and two load-mores ask for pages 2 and 3; if page
            // 3 fails the error branch sets pageIndex back to 2, so the next load-more asks for
            // page 3 again.
            ++pageIndex;
        }
        UserConfig user = UserConfig.INSTANCE;
        ShopSession shop = ShopSession.INSTANCE;
        // The request runs off the main thread and its result is observed on the main thread,
        // because handleResult touches views. An error leaves the list as it was, ends the spinner
        // and takes a load-more's page back.
        Disposable listener = ApiServices.getIncomeApi()
                .fetchIncomeRecords(shop.getShopId(), user.getUid(), user.getToken(), pageIndex, 10, filterType)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    handleResult(firstPage, result);
                }, exception -> {
                    Logger.error(exception);
                    if (firstPage) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        --pageIndex;
                        smartRefreshLayout.finishLoadMore();
                    }
                });
        disposables.add(listener);
    }

    public IncomeRecordAllFragment() {
        disposables = new CompositeDisposable();
        filterType = "0";
    }

    public static IncomeRecordAllFragment newInstance() {
        return new IncomeRecordAllFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onInitData(Bundle savedInstance) {
        super.onInitData(savedInstance);
        loadData(true);
    }

    @Override
    public void onRecordTypeSelected(String type) {
        Logger.error("当前过滤类型: " + type);
        // An empty type or the type already in use is ignored, so re-selecting it does not reload;
        // a new type reloads from page 1 and replaces the list.
        if (!TextUtils.isEmpty(type) && !type.equals(filterType)) {
            filterType = type;
            loadData(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        adapter = new IncomeRecordAllAdapter();
        // The adapter shows this layout whenever its data list is empty, including after a first
        // page with no records.
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.income_manager_pager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before unbind matters because results arrive on the main thread, so once
        // cleared no callback can reach the nulled views; clear rather than dispose keeps the
        // container usable if the view is created again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
