/*
 * Shows the paged repayment bill list: pull-to-refresh and load-more call the presenter, whose
 * results come back through showData or showError. A state layout switches between the loading,
 * empty, error and content views. The presenter arrives through setPresenter and must be set
 * before any callback calls loadData.
 */
package com.brarino.ren.ui.limit.repay.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.ShopRepayListItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LimitRepayBillFragment extends BaseFragment implements
        LimitRepayBillView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private LimitRepayBillAdapter adapter;
    private LimitRepayBillPresenter presenter;

    public static LimitRepayBillFragment newInstance() {
        return new LimitRepayBillFragment();
    }

    @Override
    public void setPresenter(LimitRepayBillPresenter limitRepayBillPresenter) {
        this.presenter = limitRepayBillPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.limit_repay_bill_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        //bills adapter
        adapter = new LimitRepayBillAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        //smart refresh layout
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //state layout
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only an event raised while the error state is shown triggers a retry, which goes
            // back to loading and reloads from the first page.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadData(true);
            }
        });
    }

    @Override
    public void showData(boolean initOrRefresh, List<ShopRepayListItem> data) {
        if (initOrRefresh) {
            adapter.setNewData(data);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }
        // Emptiness is judged on the whole adapter, so an empty load-more page after earlier pages
        // still shows the content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
        // A page of fewer than 10 items marks the end: 7 items disables further load-more, while a
        // full 10 keeps it on.
        smartRefreshLayout.setNoMoreData(data.size() < 10);
    }

    @Override
    public void showError() {
        // Both finishes are called because the error carries no flag telling whether a refresh or
        // a load-more was pending.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated14(Bundle savedInstanceState) {
        super.onActivityCreated14(savedInstanceState);
        presenter.loadData(true);
    }

    // refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData(true);
    }

    // load more
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadData(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container, which loadData needs before it
        // subscribes.
        presenter.onPause2();
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears pending requests, so no result reaches the views that unbind is about
        // to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }
}
