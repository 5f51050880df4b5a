/*
 * Shows a shop's chain bills as a list with pull-to-refresh and load-more, plus a state layout
 * that switches between loading, error, empty and content. Swipes and the error retry call the
 * presenter's loadBills. The presenter answers through showRefreshedBills or showMoreBills and
 * setNoMoreData, then showEmptyOrContentState or showErrorState. The presenter arrives through
 * setPresenter, is subscribed in onStart and is unsubscribed in onDestroyView.
 */
package com.brarino.ren.ui.chain.info.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainBill;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChainBillFragment extends BaseFragment implements ChainBillView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    /**
     * Set by setPresenter when the presenter is constructed; every call below assumes it is
     * already set.
     */
    private ChainBillPresenter presenter;
    private ChainBillAdapter adapter;

    public static ChainBillFragment newInstance() {
        return new ChainBillFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.chain_shop_bill_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts from an empty ArrayList so later pages can be appended to it.
        adapter = new ChainBillAdapter(hostActivity, new ArrayList<>(0));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Loading stays visible until the first response ends in content, empty or error.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only the error state triggers a retry, which shows loading again and reloads page 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadBills(true);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the presenter a live CompositeDisposable, which loadBills adds each request to.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Disposes in-flight requests so their callbacks no longer reach the fragment once its
        // views are unbound.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(ChainBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        // Ends both the refresh and the load-more indicator as failed, since either kind of
        // request can end here.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContentState() {
        // Decided by the row count after the last page was applied, so a refresh that returns no
        // bills shows the empty state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at page 1.
        presenter.loadBills(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the page after the last one requested.
        presenter.loadBills(false);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showRefreshedBills(List<ChainBill> bills) {
        adapter.replaceBills(bills);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreBills(List<ChainBill> bills) {
        adapter.appendBills(bills);
        smartRefreshLayout.finishLoadMore();
    }
}
