/*
 * Shows the user's withdrawal list with pull-to-refresh, paged load-more, and loading, empty and
 * error states. onActivityCreated builds the presenter, whose constructor hands itself back
 * through onValue, and then wires up the RecyclerView, adapter, refresh layout and state layout.
 * onLazyInitView asks for the first page and relies on that presenter already being set. The
 * presenter calls back through the view methods: showItems or showMoreItems update the adapter and
 * close an indicator, setNoMoreData stops paging, and showEmptyOrContent picks the state once a
 * request completes. onStart and onDestroyView drive the presenter's subscription container.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CashWithdrawalItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.user.cash.CashRepository;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCashListWithdrawalFragment extends BaseFragment implements MyCashListWithdrawalView,
        OnRefreshLoadMoreListener {


    private MyCashListWithdrawalPresenter presenter;
    private MyCashListWithdrawalAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound views.
     */
    Unbinder unbinder;


    public static MyCashListWithdrawalFragment newInstance() {
        return new MyCashListWithdrawalFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down reloads from page 1, while a pull-up at the end requests the next page.
        presenter.loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadData(false);
    }

    @Override
    public void onValue(MyCashListWithdrawalPresenter value) {
        // Called from the presenter's constructor, which is how this fragment gets its presenter;
        // nothing else in this fragment assigns it.
        this.presenter = value;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.my_cash_withdrawal_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs the presenter set by onActivityCreated; otherwise presenter is still null here.
        presenter.refresh();
    }

    @Override
    public void showErrorState() {
        // Both indicators are closed as failed, because the error may come from either a refresh
        // or a load-more.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContent() {
        // Runs when a request completes and goes by the adapter's current count, so a load-more
        // that added nothing still shows content from earlier pages.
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
    public void showItems(List<CashWithdrawalItem> items) {
        // The adapter takes the presenter's list object itself, so pages that are later appended
        // to it become visible through showMoreItems.
        adapter.setItems(items);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreItems() {
        // No list is passed here because the presenter has already appended to the list the
        // adapter holds, so a full redraw is enough.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void openOrderDetail(String orderId) {
        // Rows open the detail screen through this ARouter path, passing the order id under
        // extra_order_id.
        ARouter.getInstance().build("/finance/msg/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Its constructor calls onValue, which sets the presenter field; the listeners below use
        // this local reference.
        MyCashListWithdrawalPresenterImpl presenterImpl = new MyCashListWithdrawalPresenterImpl(this, CashRepository.getInstance());

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1f)));

        adapter = new MyCashListWithdrawalAdapter(hostActivity, new ArrayList<>(0));
        // Clicks go straight to the presenter, which checks the position and the item before
        // asking to open a detail.
        adapter.setOnItemClickListener((v, position) -> presenterImpl.onItemClicked(position));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The screen stays in the loading state until the first request completes or fails.
        stateLayout.showState("LOADING_STATE");

        // Only an event from the error state triggers a retry, and that retry reloads from page 1.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                presenterImpl.loadData(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the presenter's subscriptions, disposing pending requests before the
        // bound views are nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the subscription container if it does not exist yet; loadData adds each
        // subscription to it, so the container must exist before a request starts.
        presenter.onPause2();
    }
}
