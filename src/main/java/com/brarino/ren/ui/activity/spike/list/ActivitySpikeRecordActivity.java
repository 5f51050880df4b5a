/*
 * Shows a paged, searchable list of spike records for one activity id. onCreate binds the views,
 * injects activeId from the intent and sets up the list; refresh and load-more then call loadData,
 * which fetches ten records per page. A refresh replaces the list, and a load-more appends to it.
 * pageNum and searchValue are shared by refresh, load-more and search, so later pages keep the
 * last submitted search text. Requests are held in disposables and cancelled in onDestroy.
 */
package com.brarino.ren.ui.activity.spike.list;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Route(path = "/activity/spike/record")
public class ActivitySpikeRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_activity_spike_list_search_value) EditText etActivitySpikeListSearchValue;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @Autowired(name = "extra_active_id") String activeId;

    private ActivitySpikeRecordAdapter adapter;
    /**
     * Collects each request still in flight so that onDestroy can cancel it before its callbacks
     * touch destroyed views.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last page requested. It starts at 0 and becomes 1 on the first refresh.
     */
    private int pageNum;
    private String searchValue = "";

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_second_kill_record);
        // Binding must come before initRecyclerView, which uses recyclerView and
        // smartRefreshLayout. Injection sets activeId before any request is built.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void initRecyclerView() {
        adapter = new ActivitySpikeRecordAdapter();
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * Example: after a refresh and one load-more, pageNum is 2. The next load-more asks for page
     * 3, and if that fails the error path restores 2, so a retry asks for page 3 again. A failed
     * refresh leaves pageNum at 1.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        Disposable disposable = ApiRepository.getInstance()
                .fetchSpikeRecords(activeId, searchValue, pageNum, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapperRequestResult -> {
                    if (isRefresh) {
                        adapter.setNewData(pageWrapperRequestResult.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(pageWrapperRequestResult.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    // The result's flag decides whether load-more stays available, and a later
                    // refresh can turn it back on after the list had run out.
                    smartRefreshLayout.setNoMoreData(pageWrapperRequestResult.isNoMoreData());
                }, throwable -> {
                    // Errors are logged, the indicator is finished and a failed page is retried next time.
                    Logger.error(throwable);
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @OnClick(R.id.btn_activity_spike_list_search_submit) public void clickSearchSubmit() {
        // The text is stored rather than used once, so load-more pages keep the same filter;
        // submitting restarts from page 1.
        searchValue = etActivitySpikeListSearchValue.getText().toString();
        loadData(true);
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
