/*
 * Shows the user's cash order history as a pull-to-refresh, load-more list and acts as the view
 * side of its presenter. Views are bound in onCreateView; onActivityCreated then builds the
 * presenter, which registers itself back through setPresenter, and sets up the list, refresh
 * layout and loading state. Gestures ask the presenter for page one or the next page, and the
 * presenter answers through the show methods, which also end the refresh spinners. onStart readies
 * the presenter to hold subscriptions and onDestroyView cancels them before unbinding.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CashOrderItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.user.cash.CashRepository;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCashListOrderFragment extends BaseFragment implements MyCashListOrderView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private MyCashListOrderAdapter adapter;

    private MyCashListOrderPresenter presenter;

    Unbinder unbinder;

    public static MyCashListOrderFragment newInstance() {
        return new MyCashListOrderFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts at page one and replaces the rows.
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page, whose items are appended.
        presenter.loadOrders(false);
    }

    @Override
    public void setPresenter(MyCashListOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyLoad(@Nullable Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.reload();
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both calls pass false so the layout shows a failed finish whichever gesture started the
        // request.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyState() {
        // Called once a request completes, so an empty adapter here means no orders were returned
        // at all.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showOrders(List<CashOrderItem> items) {
        // The presenter passes its own list, so later appends to it show up in the adapter.
        adapter.setItems(items);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreOrders() {
        // No list is passed: the presenter has already appended to the list the adapter holds, so
        // a redraw is enough.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void openOrderDetail(String oid) {
        ARouter.getInstance().build("/finance/msg/detail")
                .withString("extra_order_id", oid)
                .navigation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls setPresenter, which fills the field; this local of the same name
        // is what the lambdas below capture.
        MyCashListOrderPresenterImpl presenter = new MyCashListOrderPresenterImpl(this, CashRepository.getInstance());

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        // Starts with an empty list so getItemCount works before the first response.
        adapter = new MyCashListOrderAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> presenter.onOrderClick(position));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        stateLayout.showState("LOADING_STATE");
        // Tapping the error state retries from page one.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                presenter.loadOrders(true);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_cash_list_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views are unbound, so no response reaches a cleared
        // view.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's subscription container; loads must come after this, because each
        // subscription is added to it.
        presenter.onPause2();
    }
}
