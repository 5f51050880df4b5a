/*
 * Lists the coupon records of one activity in pages of 20, with pull-to-refresh, load-more and a
 * keyword search. The refresh layout calls onRefresh or onLoadMore, and both lead to loadCoupons.
 * loadCoupons moves pageNum, requests that page with activeId and searchKeyword, and then on the
 * main thread replaces or appends the adapter's rows. Pending requests are held in disposables,
 * which onDestroy clears.
 */
package com.brarino.ren.ui.activity;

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

@Route(path = "/activity/coupon/list")
public class ActivityCouponListActivity extends BaseActivity implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.et_activity_coupon_list_search_value)
    EditText etActivityCouponListSearchValue;
    @Autowired(name = "extra_active_id")
    String activeId;
    private ActiveListAdapter adapter;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Null until clickMemberSearch first runs. Each search replaces it, and it stays in effect for
     * later refreshes and load-more pages.
     */
    private String searchKeyword;
    /**
     * The page last requested; each refresh starts it again at 1.
     */
    private int pageNum;

    private void initView() {
        this.adapter = new ActiveListAdapter();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        this.smartRefreshLayout.setEnableLoadMore(true);
        this.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * The page moves before the request: a refresh resets it to 1 and a load-more advances it.
     * Example: after pages 1 to 3, a load-more asks for 4; if that fails, the error path drops
     * pageNum back to 3, so the next load-more asks for 4 again.
     */
    private void loadCoupons(final boolean refresh) {
        if (refresh) {
            this.pageNum = 1;
        } else {
            ++this.pageNum;
        }

        // 20 records per page
        io.reactivex.disposables.Disposable disposable = ApiRepository.getInstance().fetchCouponRecords(this.activeId, this.searchKeyword, this.pageNum, 20).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((response) -> {
            if (refresh) {
                this.adapter.setNewData(response.getData());
                this.smartRefreshLayout.finishRefresh();
            } else {
                this.adapter.addData(response.getData());
                this.smartRefreshLayout.finishLoadMore();
            }

            // Set after every success, so the footer stops offering more once the response reports
            // the end; a later refresh sets it again.
            this.smartRefreshLayout.setNoMoreData(response.isNoMoreData());
        }, (error) -> {
            Logger.error(error);
            if (refresh) {
                // A failed refresh keeps the rows already shown and leaves pageNum at 1.
                this.smartRefreshLayout.finishRefresh(false);
            } else {
                --this.pageNum;
                this.smartRefreshLayout.finishLoadMore(false);
            }
        });
        this.disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.pageNum = 1;
        this.loadCoupons(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.loadCoupons(false);
    }

    @OnClick
    public void clickMemberSearch() {
        // The search box is read at tap time, and the list restarts from page 1 with that text.
        this.searchKeyword = this.etActivityCouponListSearchValue.getText().toString();
        this.loadCoupons(true);
    }

    @OnClick
    public void onNavigationBack() {
        this.finish();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // autoRefresh shows the header and calls onRefresh, so the first page loads through the
        // same path as a manual pull.
        this.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_active_list_set);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        this.initView();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so that pending requests are disposed and their callbacks never
        // touch the finished screen.
        this.disposables.clear();
        super.onDestroy();
    }
}
