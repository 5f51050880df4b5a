/*
 * Shows a user's sub-account bills in a pull-to-refresh, load-more list backed by
 * SubAccountBillAdapter, with a StateLayout switching between loading, empty, error and content
 * states. Lazy init and pull-down call presenter.loadBills(true), scrolling to the end calls
 * loadBills(false), and the presenter answers through showBills or showError. onStart calls
 * presenter.onPause2, which creates the presenter's request container, and onDestroyView calls
 * presenter.onResume2, which clears it before the views are unbound.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.SubAccountBillItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SubAccountBillFragment extends BaseFragment implements SubAccountBillView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Set by the presenter's constructor through setPresenter; every loadBills call below relies
     * on it being non-null.
     */
    private SubAccountBillPresenter presenter;
    private SubAccountBillAdapter adapter;

    public static SubAccountBillFragment newInstance() {
        return new SubAccountBillFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBills(true);
    }

    @Override
    public void showBills(boolean refresh, List<SubAccountBillItem> data) {

        // A refresh replaces the whole list and ends the header animation; a load-more appends and
        // ends the footer animation.
        if (refresh) {
            adapter.setNewData(data);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }

        // Checks the adapter's full count, not this batch: a load-more that returns nothing after
        // earlier pages keeps the content state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }

        // A batch shorter than 10 turns off further load-more; for example 7 items marks no more
        // data, while exactly 10 keeps the footer active even if the next page is empty.
        smartRefreshLayout.setNoMoreData(data.size() < 10);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadBills(false);
    }

    @Override
    public void setPresenter(SubAccountBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);

        // Requests the first page once BaseFragment calls lazy init.
        presenter.loadBills(true);
    }

    @Override
    public void showError() {
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more; false ends the animation as unsuccessful.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // Replaces the list with the error state even if earlier pages were already shown.
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SubAccountBillAdapter();
        // The lambda parameter named adapter shadows the field, so the item is read through
        // this.adapter; a null item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SubAccountBillItem item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Opens the detail route, passing the clicked bill's id as extra_order_yid.
            ARouter.getInstance().build("/finance/msg/detail")
                    .withString("extra_order_yid", item.getId())
                    .navigation();
        });
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Loading stays visible until the first showBills or showError.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((type, view) -> {
            // Only the exception state reacts to its event: it shows loading again and retries
            // from the first page.
            if (type.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadBills(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_account_bill_fragment, container, false);
        // Kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Cancels pending requests before unbinding, so no result reaches showBills or showError
        // after the view fields are nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadBills adds to the container that onPause2 creates, so this call has to come before
        // any load.
        presenter.onPause2();
    }
}
