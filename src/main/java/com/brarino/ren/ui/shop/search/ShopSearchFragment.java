/*
 * Shows the search results and acts as the view for the presenter. Pull-to-refresh and any state
 * layout event reload page one, and loading more asks for the next page. Results replace or extend
 * the adapter's list, and the state layout then switches between empty, content and exception
 * states. Row taps go to the presenter, which chooses between the chain browser and shop detail
 * routes. On start the fragment calls the presenter's onPause2, and when its view is destroyed it
 * calls onResume2.
 */
package com.brarino.ren.ui.shop.search;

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
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchFragment extends BaseFragment implements ShopSearchView, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    Unbinder unbinder;

    private ShopSearchAdapter adapter;

    /**
     * Set by the presenter's constructor through onValue. Every refresh, load-more, retry and tap
     * goes through it.
     */
    private ShopSearchPresenter presenter;

    public static ShopSearchFragment newInstance() {
        return new ShopSearchFragment();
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
    public void appendShops(List<HomeShop> shops) {
        adapter.appendShops(shops);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onValue(ShopSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(hostActivity, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        // Both finish calls pass false, so whichever of refresh or load-more was running ends as
        // failed.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContent() {
        // Decides by the adapter's count, so it must run after showShops or appendShops has
        // updated the list; the presenter calls it when a load completes.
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
    public void showShops(List<HomeShop> shops) {
        adapter.setShops(shops);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void openShopDetail(String shopId) {
        ARouter.getInstance()
                .build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any state layout event reloads from page one with the current keyword.
        stateLayout.setStateEventListener((state, v) -> {
            // 获取数据
            presenter.loadShops(true);
        });
        // Starts with an empty mutable list, which the adapter keeps and appendShops may extend.
        adapter = new ShopSearchAdapter(hostActivity, new ArrayList<>(0));

        adapter.setOnItemClickListener((view, position) -> presenter.onItemClick(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays enabled until the presenter's setNoMoreData reports a short page.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before the views are unbound, so a late result
        // cannot reach nulled view fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's CompositeDisposable if it is missing. It must run
        // before any load, because each subscription is added to that container.
        presenter.onPause2();
    }

}
