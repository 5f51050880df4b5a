/*
 * Shows finance messages in a paged list with pull-to-refresh, load-more, and a state layout for
 * loading, empty, error and content. Refresh and load-more both call the presenter's loadMessages,
 * and results come back through showMessages or showError. The presenter is set before the view
 * exists and first loads in onLazyInitView. onStart creates the presenter's disposable container
 * and onDestroyView clears it.
 */
package com.brarino.ren.ui.im.finance;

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
import com.brarino.ren.data.bean.FinanceMessage;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FinanceMsgFragment extends BaseFragment implements FinanceMsgView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private FinanceMsgAdapter adapter;
    private FinanceMsgPresenter presenter;
    private Unbinder unbinder;

    public static FinanceMsgFragment newInstance() {
        return new FinanceMsgFragment();
    }

    private void initViews() {
        adapter = new FinanceMsgAdapter();
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            FinanceMessage message = adapter.getItem(position);
            // A null item is skipped. Otherwise the message id is passed to the detail route.
            if (message != null) {
                ARouter.getInstance().build("/finance/msg/detail")
                        .withString("extra_order_yid", message.getId())
                        .navigation();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state shows until the first result or error arrives.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only a tap on the error state retries, and it does so as a full refresh from page
            // one.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadMessages(true);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMessages(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMessages(false);
    }

    @Override
    public void setPresenter(FinanceMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadMessages(true);
    }

    @Override
    public void showMessages(boolean refresh, List<FinanceMessage> messages, boolean noMoreData) {
        if (refresh) {
            // A refresh replaces the list and a load-more appends to it. Each path ends its own
            // spinner.
            adapter.setNewData(messages);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(messages);
            smartRefreshLayout.finishLoadMore();
        }
        // noMoreData turns off further load-more, for example when the presenter got fewer than
        // ten items.
        smartRefreshLayout.setNoMoreData(noMoreData);
        // The count is taken after the update, so an empty first page shows the empty state and
        // any rows show the content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showError() {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // If rows are already shown, a failed load keeps them visible and only the spinners end in
        // failure. The error state appears only over an empty list.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.finance_msg_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears pending requests before the views are nulled, so no callback touches a released
        // view.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container. loadMessages adds to it and needs this
        // call to have run first.
        presenter.onPause2();
    }
}
