/*
 * Shows one goods list with pull to refresh, paging on scroll and a state overlay for loading,
 * empty and error. The refresh and load-more gestures, the first page load and a tap on the error
 * view all call presenter.loadGoods. Results come back through the GoodsManagerAuditView
 * callbacks, which feed the adapter and end the refresh animations. The presenter and adapter are
 * created in onActivityCreated, after onCreateView has bound the views. onStart calls onPause2 to
 * prepare the presenter's request container, and onDestroyView calls onResume2 to clear it.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsManagerAuditFragment extends BaseFragment implements GoodsManagerAuditView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private GoodsManagerAuditPresenter presenter;
    private GoodsManagerAuditAdapter adapter;

    public static GoodsManagerAuditFragment newInstance() {
        return new GoodsManagerAuditFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true restarts at page 1 and replaces the whole list.
        presenter.loadGoods(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks for the page after the last one loaded and appends it to the list.
        presenter.loadGoods(false);
    }

    @Override
    public void loadFirstPage(Bundle savedInstanceState) {
        super.loadFirstPage(savedInstanceState);
        // Requests page 1. This relies on the presenter already existing from onActivityCreated.
        presenter.loadGoods(true);
    }

    @Override
    public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both animations are ended as failed, because the error can come from either a refresh or
        // a load-more.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void updateStateLayout() {
        // Called only after a successful load, so a first page of 0 items shows EMPTY_STATE.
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
    public void showFirstPage(List<GoodsItem> goodsItems) {
        // The adapter keeps this same list object, and later load-more calls append to it in
        // place.
        adapter.setGoodsItems(goodsItems);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreGoods() {
        // The presenter has already appended the new items to the shared list, so only a redraw is
        // needed.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GoodsManagerAuditPresenter(this, ApiRepository.getInstance());
        // The overlay stays on loading until updateStateLayout or showError replaces it.
        stateLayout.showState("LOADING_STATE");
        // tapping the error view retries the first page
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });
        // Starts with an empty list so getItemCount is 0 before the first page arrives.
        adapter = new GoodsManagerAuditAdapter(getActivity(), new ArrayList<>(0));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays enabled here; setNoMoreData, driven by each page's size, is what ends
        // further paging.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_manager_audit_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the presenter's disposables, dropping any request still running before
        // the views it would touch are unbound.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's request container if none exists. loadGoods adds every
        // request to that container, so it must exist before any load.
        presenter.onPause2();
    }
}
