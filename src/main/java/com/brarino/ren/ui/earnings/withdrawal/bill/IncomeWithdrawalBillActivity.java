/*
 * Lists the shop's withdrawal records in pages inside a pull-to-refresh layout. Lazy loading
 * triggers an automatic refresh, and both the refresh and load-more callbacks go to loadPage.
 * loadPage keeps the page counter in step with what the adapter shows: a refresh replaces the rows
 * from page 1, and a load-more appends the next page. The server's no-more-data flag decides
 * whether load-more stays available.
 */
package com.brarino.ren.ui.earnings.withdrawal.bill;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 *<p>
 *    提现记录
 *</p>
 */
@Route(path = "/income/withdrawal/bill")
public class IncomeWithdrawalBillActivity extends BaseActivity
        implements OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One-based number of the last page requested; only loadPage changes it.
     */
    private int page;
    private IncomeWithdrawalBillAdapter adapter;
    private CompositeDisposable disposables = new CompositeDisposable();

    private void initView(){
        adapter = new IncomeWithdrawalBillAdapter();
        // The empty layout appears when the adapter has no rows, such as when the first page has
        // no records.
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // Lets the list scroll to reveal newly appended rows after a load-more finishes.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    }

    /**
     * Requests 10 records per page. Errors are logged, the spinner is finished and a
     * load-more page is rolled back.
     */
    private void loadPage(boolean refresh){
        // The counter moves before the request, so the query uses the new value; for example,
        // after pages 1 and 2, a load-more asks for page 3.
        if(refresh){
            page = 1;
        }else{
            page++;
        }
        Disposable disposable = ApiServices.getIncomeApi()
                .fetchWithdrawalLog(ShopSession.INSTANCE.getShopId(),
                        UserConfig.INSTANCE.getUid(),
                        UserConfig.INSTANCE.getToken(),
                        page,10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> {
                    if(refresh){
                        // A refresh replaces all rows, dropping any pages loaded earlier.
                        adapter.setNewData(pageWrapper.getData());
                        smartRefreshLayout.finishRefresh();
                    }else{
                        adapter.addData(pageWrapper.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Updated after every successful page, so a refresh can re-enable load-more
                    // after the end was reached.
                    smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
                },throwable -> {
                    Logger.error(throwable);
                    if(refresh){
                        smartRefreshLayout.finishRefresh(false);
                    }else{
                        // For example, if a load-more from page 2 to page 3 fails, page returns to
                        // 2 and the next load-more asks for page 3 again.
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Shows the refresh header and fires onRefresh through the listener set in initView, which
        // loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_withdrawal_bill);
        // Binding must come before initView, which uses the bound recycler view and refresh
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending page callbacks from updating the adapter after destruction.
        disposables.dispose();
        super.onDestroy();
    }
}
