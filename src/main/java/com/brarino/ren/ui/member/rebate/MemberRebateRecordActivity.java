/*
 * Lists member rebate records page by page, with an optional keyword search. Pull-to-refresh, the
 * search button and the first lazy load all call loadData(true), which restarts at page 1 and
 * replaces the list. Scrolling to the end calls loadData(false), which appends the next page. The
 * page counter and keyword are shared by these calls, and every request goes into one
 * CompositeDisposable that a refresh or onDestroy clears. Views must be bound in onCreate before
 * any load, because loadData uses the refresh layout and the adapter.
 */
package com.brarino.ren.ui.member.rebate;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.member.fission.MemberRebateAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Route(path = "/member/rebate/record")
public class MemberRebateRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_member_rebate_list_search_value)
    EditText etMemberRebateListSearchValue;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MemberRebateAdapter adapter;

    /**
     * Holds every request in flight. clear cancels them but keeps the container usable for later
     * requests, unlike dispose.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The last page requested, starting at 1. A failed load-more steps it back so the same page is
     * asked for again.
     */
    private int page;
    /**
     * The search filter sent with every page. It stays null until the first search.
     */
    private String keyword;

    private void initView() {
        adapter = new MemberRebateAdapter();
        // When there are no rows, the adapter shows the empty_state layout inside the list.
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays enabled here; loadData turns it off through setNoMoreData when a
        // response reports the last page.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // A new first page drops the requests still in flight, so an older page can't land
            // on it.
            disposables.clear();
            // Ends any load-more spinner, because the load-more request it belonged to was just
            // cancelled and will never call back.
            smartRefreshLayout.finishLoadMore();
        } else {
            page++;
        }
        // 20 records per page
        Disposable disposable = ApiRepository.getInstance().fetchMemberRebates(keyword, page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> {
                    // The lambdas capture isRefresh, so each response is handled as the kind of
                    // request that made it.
                    if (isRefresh) {
                        adapter.setNewData(pageWrapper.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(pageWrapper.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment so the next scroll asks for the same page. For
                        // example, if loading page 3 fails, page goes back to 2 and the next
                        // load-more requests 3 again.
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                })
                ;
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

    @OnClick(R.id.tv_member_rebate_list_search_submit)
    public void clickSearchSubmit() {
        // The new keyword applies to this refresh and to every later page until the next search.
        keyword = etMemberRebateListSearchValue.getText().toString();
        loadData(true);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // autoRefresh shows the refresh header and triggers onRefresh, which loads page 1. Nothing
        // is fetched before the base class calls onLazyLoad.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_rebate_record);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so that no callback updates the list after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
