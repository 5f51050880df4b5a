/*
 * Shows the shop's store orders, fetched with the fixed "3" argument, as a pull-to-refresh list
 * that pages in more rows on demand, and opens the order info route when a row is tapped. View
 * binding happens in onCreateView, and adapter and listener setup happens in onActivityCreated.
 * Every load path ends in loadPage, which shares pageNo with its error handler.
 */
package com.brarino.ren.ui.flow.order.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.flow.order.FlowOrderManagerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class FlowOrderManagerCompleteFragment
    extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;
    private CompositeDisposable disposables=new CompositeDisposable();
    private FlowOrderManagerAdapter adapter;

    /**
     * Zero by default until the first refresh sets it to 1.
     */
    private int pageNo;

    public static FlowOrderManagerCompleteFragment newInstance() {
        return new FlowOrderManagerCompleteFragment();
    }

    // Reloads from the first page
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // onFirstLoad takes the same path, so both the initial load and a pull-to-refresh start
        // over at page 1.
        loadPage(true);
    }

    // Loads the next page
    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    @Override public void onFirstLoad(Bundle savedInstanceState) {
        super.onFirstLoad(savedInstanceState);
        loadPage(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter=new FlowOrderManagerAdapter();
        // The empty_state layout appears when the adapter holds no rows, for example after a
        // refresh that returns an empty page.
        adapter.setEmptyView(R.layout.empty_state,recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.flow_order_manager_complete_fragment,container,false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override public void onDestroy() {
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    private void loadPage(boolean refresh){
        // pageNo changes before the request is sent, so the error handler has to undo the step
        // itself.
        if(refresh){
            pageNo=1;
        }else{
            pageNo++;
        }
        disposables.add(ApiRepository.getInstance().fetchStoreOrders(ShopSession.INSTANCE.getShopId(),
                "3",pageNo,20).observeOn(AndroidSchedulers.mainThread())
                .subscribe(page->showPage(refresh,page),throwable -> {
                    Logger.error(throwable);
                    if(refresh){
                        // false ends the refresh animation marked as failed, and the rows already
                        // shown are left in place.
                        smartRefreshLayout.finishRefresh(false);
                    }else{
                        // Only a failed load-more steps back. At page 2, a load-more asks for 3;
                        // if that fails, pageNo returns to 2 and the next load-more asks for 3
                        // again. A failed refresh leaves pageNo at 1.
                        pageNo--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }));
    }

    private void showPage(boolean refresh, PageWrapper<OrderStoreOrderItem> page) {
        if(refresh){
            adapter.setNewData(page.getData());
            smartRefreshLayout.finishRefresh();
        }else{
            adapter.addData(page.getData());
            smartRefreshLayout.finishLoadMore();
        }
        // Updated after each successful load, so a refresh can turn load-more back on when more
        // pages exist.
        smartRefreshLayout.setNoMoreData(page.isNoMoreData());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and in that case no navigation
        // happens.
        OrderStoreOrderItem item=this.adapter.getItem(position);
        if(item != null){
            ARouter.getInstance().build("/flow/order/info")
                    .withString("extra_flow_order_id",item.getId())
                    .navigation();
        }
    }
}
