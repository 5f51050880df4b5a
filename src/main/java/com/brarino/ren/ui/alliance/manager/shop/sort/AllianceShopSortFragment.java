/*
 * Shows the alliance's shops as a reorderable list with pull-to-refresh and load-more. Gestures
 * and row-control clicks go to the presenter, which answers through the ShopSortView methods.
 * Views are bound in onCreateView and set up in onActivityCreated. The presenter attaches itself
 * through setPresenter, and onPrepareData asks it for the first page. A StateLayout switches
 * between loading, empty, exception and content states.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AllianceShopSortFragment extends BaseFragment implements ShopSortView, OnRefreshLoadMoreListener {

    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private AllianceShopSortAdapter adapter;
    /**
     * Set by the presenter's constructor; the lifecycle, refresh and click callbacks below all
     * call it, so it must be attached before they fire.
     */
    private ShopSortPresenter presenter;

    public static AllianceShopSortFragment newInstance() {
        return new AllianceShopSortFragment();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadPage(false);
    }

    @Override
    public void showList(boolean refresh, List<BusUnionBusinessItem> data) {
        // Closes whichever indicator started the request, then hands the full list to the adapter;
        // an empty result shows EMPTY_STATE and anything else shows the content state.
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        adapter.setNewData(data);
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setPresenter(ShopSortPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        super.onPrepareData(savedInstanceState);
        presenter.reload();
    }

    @Override
    public void showContent() {
        stateLayout.showState("CoreState");
    }

    @Override
    public void notifyDataChanged() {
        // Called after each move so that every row rebinds, which also re-evaluates which row
        // counts as position 0.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stays in the loading state until showList or showContent replaces it.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only events from the exception state trigger a retry, and the retry restarts at page
            // one through reload.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.reload();
            }
        });

        adapter = new AllianceShopSortAdapter();
        adapter.openLoadAnimation(new AlphaInAnimation());

        // Maps each row control to a presenter move by its view id; position is the adapter
        // position of the clicked row.
        adapter.setOnItemChildClickListener((baseAdapter, v, position) -> {
            if (v.getId() == R.id.btn_alliance_shop_sort_item_up) {
                presenter.moveUp(position);
            } else if (v.getId() == R.id.btn_alliance_shop_sort_item_down) {
                presenter.moveDown(position);
            } else if (v.getId() == R.id.tv_alliance_shop_sort_item_sticky) {
                presenter.moveToTop(position);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_shop_sort_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Clears pending requests after unbinding, so no late result reaches the views that unbind
        // has just set to null.
        presenter.onResume2();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter has a request container before any load or sort call adds to
        // it.
        presenter.onPause2();
    }
}
