/*
 * Lists completed flow-back deals in a RecyclerView with load-more paging. onViewCreated sets up
 * the adapter and the load-more listener, onInitData starts the first fetch with loadData(true),
 * and each load-more calls loadData(false). Fetched deals are filtered in the app and handed to
 * showItems on the main thread, which replaces or appends rows. The hold button navigates to
 * /conker/flowback/hold.
 */
package com.brarino.ren.ui.conker.flowback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FlowBackManagerFragment extends BaseLoadingFragment {


    /**
     * Set in onCreateView and released in onDestroyView; the binding it holds fills the two view
     * fields below.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_conker_flow_back_list)
    RecyclerView rvConkerFlowBackList;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created for each view in onViewCreated; loadData(false) and showItems read it, so loads must
     * start only after the view exists.
     */
    private FlowBackManagerAdapter adapter;

    public static FlowBackManagerFragment newInstance() {
        return new FlowBackManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_back_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FlowBackManagerAdapter();
        // The empty layout appears while the adapter has no data, for example when the first fetch
        // filters out every deal.
        adapter.setEmptyView(R.layout.conker_deal_empty_list_layout, rvConkerFlowBackList);
        rvConkerFlowBackList.setAdapter(adapter);
        // Pull-to-refresh is off, so loadData is reached only from onInitData and from load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // This first load replaces the list and never calls finishLoadMore.
        loadData(true);
    }

    private void loadData(final boolean isRefresh) {
        // page starts at 1 for a refresh. For load-more it becomes 1 plus the adapter's item
        // count, so with 10 items shown the next request passes page 11.
        int page = 1;
        if (!isRefresh) {
            page += adapter.getItemCount();
        }
        // Page size is 10, but filtering runs after the fetch, so a page can yield fewer rows or
        // none; toList still emits, possibly an empty list. Errors are logged and end any load-more.
        ApiServices.getLoanApi().fetchConkerDeals("1", page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<List<ConkerDealItem>>())
                .flatMap(Observable::fromIterable)
                // only deals whose flow-back is complete are listed
                .filter(ConkerDealItem::isFlowBackComplete)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<List<ConkerDealItem>>bindAutoDispose())
                .subscribe(items -> showItems(isRefresh, items), throwable -> {
                    // On failure the rows already shown stay as they are; for load-more the footer
                    // is closed with the failure flag.
                    Logger.error(throwable);
                    if (!isRefresh) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Refresh replaces the list; otherwise items go to the end and finishLoadMore() is called on the refresh
     * layout.
     */
    private void showItems(final boolean isRefresh, List<ConkerDealItem> items) {
        if (isRefresh) {
            // setNewData puts in the filtered list even when it is empty, which clears the earlier
            // rows.
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
            // This runs even when items is empty, so after a successful load-more fetch the
            // load-more indicator is stopped.
            smartRefreshLayout.finishLoadMore();
        }
    }

    @OnClick
    public void onFlowBackHoldClicked() {
        // Opens the target registered for /conker/flowback/hold through ARouter, with no extras
        // passed.
        ARouter.getInstance().build("/conker/flowback/hold").navigation();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields and the hold button's listener before the base
        // class tears down the view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
