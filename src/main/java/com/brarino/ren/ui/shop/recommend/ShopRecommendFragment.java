/*
 * Shows the recommended-shop list with pull-to-refresh, load-more, and loading, empty and error
 * states, and forwards user actions to a presenter. The presenter arrives through onValue, which
 * the presenter's constructor calls, and later lifecycle steps use it, so it must be set before
 * onStart. Refresh and load-more both call presenter.loadShops, and the results come back as
 * showShops, appendShops, setNoMoreData, showContent or showError. Row clicks go to the presenter
 * by position, and it answers with openShopDetail or openChainBrowser, which navigate with the
 * shop id.
 */
package com.brarino.ren.ui.shop.recommend;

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
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopRecommendFragment extends BaseFragment implements ShopRecommendView, OnRefreshLoadMoreListener {
    private ShopRecommendAdapter adapter;
    private ShopRecommendPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public static ShopRecommendFragment newInstance() {
        return new ShopRecommendFragment();
    }

    @Override
    public void openChainBrowser(String shopId) {
        ARouter.getInstance().build("/chain/browser")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadShops(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadShops(false);
    }

    @Override
    public void onValue(ShopRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the first page as a refresh, which resets the presenter's page counter to 1.
        presenter.loadShops(true);
    }

    @Override
    public void showError() {
        // Both finish calls pass false because the failed request could have come from either a
        // refresh or a load-more.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showContent() {
        // Called when a request completes; an adapter that is still empty after a successful load
        // shows the empty state instead of the list.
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
    public void showShops(List<RecommendShopItem> shops) {
        adapter.setItems(shops);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * No list is passed because the presenter has already added the new shops to the list the
     * adapter holds, so a redraw is enough.
     */
    @Override
    public void appendShops() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void openShopDetail(String shopId) {
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list so getItemCount works before the first response arrives.
        adapter = new ShopRecommendAdapter(context, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> presenter.onItemClick(position));

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        stateLayout.showState("LOADING_STATE");

        // A state event from the error state switches back to loading and reloads from page 1.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.contains("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadShops(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shop_recommend_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before the views are unbound, so no callback reaches a
        // view field that has been cleared.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
