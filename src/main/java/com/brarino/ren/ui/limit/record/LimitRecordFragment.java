/*
 * Shows the paged limit record list inside a pull-to-refresh layout with loading, empty and error
 * states. The hosting activity supplies the presenter through onValue, and the lazy init then
 * starts the first load. Refresh and load-more gestures call loadRecords with true or false, and
 * the presenter answers through showRecords or showError. onStart calls onPause2, which creates
 * the presenter's disposable container, and onDestroyView calls onResume2 to clear pending
 * requests.
 */
package com.brarino.ren.ui.limit.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.LimitRecordItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 额度记录 Fragment
 * </p>
 */
public class LimitRecordFragment extends BaseFragment implements LimitRecordView, OnRefreshLoadMoreListener {

    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private LimitRecordPresenter presenter;

    private LimitRecordAdapter adapter;

    public static LimitRecordFragment newInstance() {
        return new LimitRecordFragment();
    }

    @Override
    public void onValue(LimitRecordPresenter value) {
        presenter = value;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads page 1. This needs presenter to have been set already through onValue.
        presenter.loadRecords(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new LimitRecordAdapter(new ArrayList<>(0));
        // The lambda's adapter parameter hides the field, hence this.adapter. Only record rows
        // navigate, passing the record id under extra_order_yid, so tapping a month header does
        // nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LimitRecordItem item = this.adapter.getItem(position);
            if (item != null && LimitRecordItem.RECORD == item.getItemType()) {
                ARouter.getInstance().build("/finance/msg/detail")
                        .withString("extra_order_yid", item.getId())
                        .navigation();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The list starts in the loading state. Only a tap event from the exception state triggers
        // a retry, which shows loading again and reloads from page 1.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((tag, view) -> {
            if (tag.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadRecords(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.limit_record_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests before the views are unbound, so results of those requests are
        // no longer delivered to views that are being released.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showRecords(boolean isLoadMore, List<LimitRecordItem> data, boolean hasMore) {
        // The presenter passes true here for a refresh: the page replaces the list and the refresh
        // spinner closes. With false, the page is appended and the load-more footer closes.
        if (isLoadMore) {
            adapter.setNewData(data);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }

        // The third argument goes straight to setNoMoreData. The presenter passes true when the
        // built list has fewer than 10 rows.
        smartRefreshLayout.setNoMoreData(hasMore);

        // The empty check uses the adapter's total count, so an empty appended page still leaves
        // the earlier rows shown.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showError() {
        // Both indicators finish as failed because either a refresh or a load-more may have been
        // running.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadRecords adds to the container this creates, so it has to exist before any load.
        presenter.onPause2();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadRecords(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRecords(true);
    }
}
