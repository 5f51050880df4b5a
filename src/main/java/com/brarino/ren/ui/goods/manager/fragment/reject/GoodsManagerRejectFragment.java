/*
 * Hosts a goods list screen that pairs a SmartRefreshLayout and RecyclerView with a StateLayout
 * for the loading, empty and error states. onActivityCreated registers for EventBus, builds
 * GoodsManagerRejectPresenter and the adapter, and wires pull-to-refresh and load more to
 * presenter.loadGoods; initData then starts the first load. The presenter calls back through
 * GoodsManagerRejectView, and the adapter ends up holding the presenter's own goodsList, so
 * presenter changes appear after a notify. onStart and onDestroyView call the presenter's onPause2
 * and onResume2 to create and clear its subscriptions.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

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
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 商品审核状态效果
 */
public class GoodsManagerRejectFragment extends BaseFragment implements
        GoodsManagerRejectView,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;

    private GoodsManagerRejectAdapter adapter;
    private GoodsManagerRejectPresenter presenter;

    public static GoodsManagerRejectFragment newInstance() {
        return new GoodsManagerRejectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.goods_manager_reject_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the registration follows the
        // view's lifetime and removal events reach presenter.removeGoods only while the views
        // exist.
        EventBus.getDefault().register(this);

        presenter = new GoodsManagerRejectPresenter(this, ApiRepository.getInstance());

        stateLayout.showState("LOADING_STATE");
        // Tapping the exception view retries as a fresh refresh, after switching back to the
        // loading state.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });

        // Starts with an empty list so that getItemCount works before the first response arrives.
        adapter = new GoodsManagerRejectAdapter(getActivity(), new ArrayList<>(0));
        adapter.setOnItemActionListener(new GoodsManagerRejectAdapter.OnItemActionListener() {
            @Override
            public void onModifyClick(View view, int position) {
                presenter.editGoods(position);
            }

            @Override
            public void onRejectClick(View view, int position) {
                presenter.onRejectClick(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadGoods(true);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clearing the presenter's subscriptions before unbind stops a late response from calling
        // showGoods or showErrorState on fields that unbind has just nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadGoods(false);
    }

    /**
     * Delivered on the main thread because removeGoods changes the list the adapter is reading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsModifyEvent(GoodsModifyEvent event) {
        presenter.removeGoods(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable only the first time; later onStart calls
        // keep the same one that onResume2 clears, and it stays usable after clear.
        presenter.onPause2();
    }

    @Override
    public void navigateToModify(String id) {
        ARouter.getInstance()
            .build("/goods/modify")
            .withString("extra_goods_id", id)
            .navigation();
    }

    @Override
    public void showRejectReason(String rejectReason) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("拒绝原因");
        builder.setMessage(rejectReason);
        builder.setCancelable(true);
        builder.setPositive("完成", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void showGoods(List<GoodsItem> goods) {
        // The presenter passes its own goodsList, so the adapter shares that list and later
        // appends or removals only need a notify.
        adapter.setGoods(goods);
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void appendGoods() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void notifyGoodsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both finish calls get false, since the failed request may have been either a refresh or
        // a load more.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void updateEmptyState() {
        // Runs from onComplete, which does not follow an error, so an error state is never
        // replaced here. With no items the empty state shows; otherwise the content state shows.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }
}
