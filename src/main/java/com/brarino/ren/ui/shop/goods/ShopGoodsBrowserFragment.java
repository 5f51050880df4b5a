/*
 * Shows a shop's goods as a paged list with pull to refresh, load more, and a state layout for
 * loading, empty and error screens. The presenter arrives through onValue and drives the list.
 * Refresh and retry call loadGoods(true), load more calls loadGoods(false), and the presenter
 * answers through the view methods below. onStart calls the presenter's onPause2 and onDestroyView
 * calls onResume2, which bracket the presenter's subscriptions.
 */
package com.brarino.ren.ui.shop.goods;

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
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsBrowserFragment extends BaseFragment implements ShopGoodsBrowserView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private ShopGoodsBrowserAdapter adapter;

    private ShopGoodsBrowserPresenter presenter;

    private Unbinder unbinder;

    public static ShopGoodsBrowserFragment newInstance() {
        return new ShopGoodsBrowserFragment();
    }

    @Override
    public void onValue(ShopGoodsBrowserPresenter parameter) {
        this.presenter = parameter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_goods_browser_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts empty, so getItemCount is 0 until the first page arrives; showGoods later
        // replaces this list object.
        adapter = new ShopGoodsBrowserAdapter(context, new ArrayList<>(0));
        // Row clicks go to the presenter by position, and the presenter looks that position up in
        // its own goodsList.
        adapter.setOnItemClickListener((view, position) -> presenter.onGoodsClick(position));

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state shows first; the first request comes from onLazyInitView.
        stateLayout.showState("LOADING_STATE");
        // Retry loading when the error state is tapped
        stateLayout.setStateEventListener((state, view) -> {
            // Only the error state retries, with a full refresh from page 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadGoods(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; if the request fails, the presenter steps the page back.
        presenter.loadGoods(false);
    }

    @Override
    public void showError() {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // When rows are already shown, a failed load keeps them and only ends the refresh or
        // load-more animation.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    @Override
    public void showEmptyOrContent() {
        // Called when a load completes; 0 rows gives the empty state.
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
    public void showGoods(List<GoodsItem> goods) {
        adapter.setItems(goods);
        // The adapter now holds the presenter's list, so pages that load more later appends there
        // reach the rows.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreGoods() {
        // No new list is passed, because the presenter has already added the page to the list the
        // adapter holds.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToGoodsDetail(String goodsId) {
        ARouter.getInstance().build("/goods/detail")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before the views are unbound, so no load result
        // reaches the nulled fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable, which loadGoods needs before it subscribes.
        presenter.onPause2();
    }
}
