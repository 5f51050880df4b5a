/*
 * Result list for goods search: binds its views, fills a RecyclerView through GoodsSearchAdapter,
 * and acts as the GoodsSearchView the presenter drives. Pull-to-refresh and load-more from
 * SmartRefreshLayout become loadGoods(true) and loadGoods(false), and the answers return as
 * showGoods, appendGoods, setNoMoreData, hideContent and updateEmptyState. The presenter arrives
 * through onValue when it is constructed; onStart prepares its subscription container and
 * onDestroyView clears it before the views are unbound.
 */
package com.brarino.ren.ui.goods.search;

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
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchFragment extends BaseFragment implements GoodsSearchView,
        OnRefreshLoadMoreListener {

    Unbinder unbinder;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private GoodsSearchAdapter adapter;

    private GoodsSearchPresenter presenter;

    public static GoodsSearchFragment newInstance() {
        return new GoodsSearchFragment();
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
    public void onValue(GoodsSearchPresenter value) {
        // Set by the presenter's constructor; every other presenter call here relies on it.
        presenter = value;
    }

    @Override
    public void hideContent() {
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateEmptyState() {
        // Goes by the adapter's row count, so a refresh returning zero items shows EMPTY_STATE and
        // any rows show CoreState.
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
        adapter.setGoodsList(goods);
        // Ends the pull-to-refresh animation once the new list is in place.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void appendGoods() {
        // The presenter has already appended to the list the adapter holds, so only a redraw is
        // needed.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToDetail(String goodsId) {
        ARouter.getInstance()
                .build("/goods/detail")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list so getItemCount works before the first response arrives.
        adapter = new GoodsSearchAdapter(context, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> {
            presenter.openGoodsDetail(position);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests before unbind nulls the views, so no late response reaches
        // them.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable on first start; loadGoods adds each
        // subscription to it.
        presenter.onPause2();
    }
}
