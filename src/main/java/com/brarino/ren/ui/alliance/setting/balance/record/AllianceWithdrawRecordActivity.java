/*
 * Lists the alliance's withdrawal records in pages of ten, with pull-to-refresh and load-more.
 * loadRecords either resets pageIndex to 1 or advances it. onRecordsLoaded then replaces or
 * appends to records, while onRecordsFailed shows the exception state for a refresh or rolls
 * pageIndex back after a failed load-more. The StateLayout moves from loading to empty, content or
 * exception, and an event from the exception state starts a fresh refresh. Requests are held in a
 * CompositeDisposable that onDestroy clears.
 */
package com.brarino.ren.ui.alliance.setting.balance.record;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.income.WithdrawalLogItem;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.ui.earnings.withdrawal.bill.IncomeWithdrawalBillAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/alliance/withdraw/record")
public class AllianceWithdrawRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private IncomeWithdrawalBillAdapter adapter;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 1-based number of the page last requested. It matches the loaded data only because a failed
     * load-more decrements it.
     */
    private int pageIndex;
    /**
     * Set by each refresh and grown in place by load-more, after which the adapter is notified.
     */
    private List<WithdrawalLogItem> records;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadRecords(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_details);

        ButterKnife.bind(this);

        initView();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    private void initView() {
        adapter = new IncomeWithdrawalBillAdapter();
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Starts in the loading state. The listener reacts only to events from the exception state
        // and retries with a full refresh.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((key, view) -> {
             if (key.equals("EXCEPTION_STATE")) {
                 stateLayout.showState("LOADING_STATE");
                 loadRecords(true);
             }
        });
    }

    private void loadRecords(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 2, so load-more requests page 3.
        // A failure sets it back to 2, so the next attempt asks for page 3 again.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // Asks for ten records per page for the alliance id stored in ShopSession.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getWithdrawalLog(ShopSession.INSTANCE
                        .getAllianceId(), pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> onRecordsLoaded(isRefresh, records),
                        error -> onRecordsFailed(isRefresh));

        disposables.add(disposable);
    }

    private void onRecordsFailed(boolean isRefresh) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            // A failed refresh replaces the list area with the exception state; tapping it
            // retries.
            stateLayout.showState("EXCEPTION_STATE");
        } else {
            // Undoes the increment from loadRecords so the same page is requested next time.
            pageIndex--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void onRecordsLoaded(boolean isRefresh, PageWrapper<WithdrawalLogItem> records) {
        if (isRefresh) {
            // A refresh replaces the held list with the new page and gives it to the adapter.
            this.records = records.getData();
            adapter.setNewData(this.records);
            smartRefreshLayout.finishRefresh();
        } else {
            // Load-more appends to the held list, then notifies the adapter of the change.
            this.records.addAll(records.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        }
        // hasMore == 1 means more pages are available
        smartRefreshLayout.setNoMoreData(records.getHasMore() != 1);

        // Runs after both branches, so an empty first page shows the empty state and any loaded
        // rows show the content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    @Override
    protected void onDestroy() {
        // Cancels any refresh or load-more still pending so its callbacks never reach the views.
        disposables.clear();
        super.onDestroy();
    }
}
