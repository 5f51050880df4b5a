/*
 * Shows a paged goods list with pull to refresh, a state overlay, per-row modify controls and a
 * filter, leaving the data work to GoodsManagerDownPresenter. The refresh and load-more gestures,
 * the first page load and a tap on the error view all call presenter.loadGoods. onFilterChanged
 * shows loading and passes the filter to setGoodsStatus. A modify tap calls editGoods with the row
 * position, and navigateToModify opens the edit screen for a goods id. From onActivityCreated
 * until onDestroyView the fragment listens on the default EventBus and passes each
 * GoodsModifyEvent to removeGoods.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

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
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.goods.manager.GoodsManagerChildListener;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsManagerDownFragment extends BaseFragment implements GoodsManagerDownView, GoodsManagerChildListener, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private GoodsManagerDownPresenter presenter;
    private GoodsManagerDownAdapter adapter;

    public static GoodsManagerDownFragment newInstance() {
        return new GoodsManagerDownFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadGoods(false);
    }

    @Override
    public void navigateToModify(String goodsId) {
        // Opens the /goods/modify route through ARouter, passing the goods id under
        // extra_goods_id. The target screen must read that same key.
        ARouter.getInstance()
                .build("/goods/modify")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void loadFirstPage(Bundle savedInstanceState) {
        super.loadFirstPage(savedInstanceState);
        presenter.loadGoods(true);
    }

    @Override
    public void showError() {
        // Both the refresh and load-more animations are ended as failed, because either kind of
        // request can end here.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onFilterChanged(String secondFilter) {
        // The overlay stays on loading until updateStateLayout or showError replaces it.
        stateLayout.showState("LOADING_STATE");
        presenter.setGoodsStatus(secondFilter);
    }

    @Override
    public void updateStateLayout() {
        // Zero rows after a load shows EMPTY_STATE; otherwise CoreState is shown.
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
        // The adapter keeps this list object, so later in-place changes appear once
        // notifyDataSetChanged is called.
        adapter.setGoodsItems(goodsItems);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreGoods() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refreshGoods() {
        // Redraws the rows after the shared list was changed in place, without a new list being
        // passed in.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView. EventBus throws if the same object
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        presenter = new GoodsManagerDownPresenter(this, ApiRepository.getInstance());
        stateLayout.showState("LOADING_STATE");
        // tapping the error view retries the first page
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });
        // Starts with an empty list so the count is 0 before the first page arrives.
        adapter = new GoodsManagerDownAdapter(getActivity(), new ArrayList<>(0));
        // Only the row position is forwarded to the presenter; the tapped view is ignored.
        adapter.setModifyListener((view, position) -> presenter.editGoods(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_manager_down_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops modify events from arriving once the views are gone. onResume2
        // then clears the presenter's pending work.
        EventBus.getDefault().unregister(this);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsModifyEvent(GoodsModifyEvent event) {
        // Delivered on the main thread, so the presenter's response can touch the adapter and
        // views directly.
        presenter.removeGoods(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's onPause2 runs on every start, paired with the onResume2 call in
        // onDestroyView.
        presenter.onPause2();
    }
}
