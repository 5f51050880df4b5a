/*
 * Shows the paged bill list with pull-to-refresh and load-more, driven by a BillPresenter that the
 * hosting activity attaches through onValue. Refresh and load-more gestures call loadBills(true)
 * and loadBills(false). The presenter answers with showBills or showError, which end the matching
 * gesture and switch the StateLayout between loading, empty, content and exception states. onStart
 * has the presenter create its disposable set, and onDestroyView clears pending requests before
 * unbinding the views.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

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
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HandlingFeeBillItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class WalletBillFragment extends BaseFragment implements BillView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Assigned only through onValue; every callback and lifecycle hook here assumes it is set.
     */
    private BillPresenter presenter;
    private WalletBillAdapter adapter;
    private Unbinder unbinder;

    public static WalletBillFragment newInstance() {
        return new WalletBillFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBills(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadBills(false);
    }

    @Override
    public void showBills(boolean refresh, List<HandlingFeeBillItem> items) {
        if (refresh) {
            // setNewData replaces the adapter's rows, while addData appends the new page after
            // them.
            adapter.setNewData(items);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(items);
            smartRefreshLayout.finishLoadMore();
        }
        // setNoMoreData gets true when fewer than 10 items came back, which assumes a page size of 10. For
        // example, 7 items pass true.
        smartRefreshLayout.setNoMoreData(items.size() < 10);

        // Checks the total row count, not just this page. An empty load-more after 20 rows keeps
        // the content state, while an empty first page shows EMPTY_STATE.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onValue(BillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadBills(true);
    }


    @Override
    public void showError() {
        // Both gestures are ended because showError does not say which request failed.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new WalletBillAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            HandlingFeeBillItem item = adapter.getItem(position);
            // Rows are skipped when getItem returns null or when StringUtils.isEmptyOrZero holds
            // for the order id. Other rows open the detail route with that id under
            // extra_order_id.
            if (item != null && !StringUtils.isEmptyOrZero(item.getOrderId())) {
                ARouter.getInstance().build("/finance/msg/detail")
                        .withString("extra_order_id", item.getOrderId())
                        .navigation();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Loading stays on screen until the first showBills or showError replaces it.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, stateLayout1) -> {
            // An event raised from the exception state shows loading again and reloads from page
            // 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadBills(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_bill_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing first disposes pending requests, so no callback touches the views after unbind
        // sets them to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadBills adds each request to the disposable set that this call creates.
        presenter.onPause2();
    }

}
