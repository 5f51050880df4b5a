/*
 * Shows the paged shop list with pull-to-refresh, load-more and loading, empty and error states,
 * acting as the BindingView that the presenter drives. Refresh and the error-state retry reload
 * page 1, load-more asks for the next page, and tapping a row ends the host activity with the
 * chosen shop as its result. The presenter arrives through onValue before use. onStart subscribes
 * it, and onDestroyView unsubscribes it before the views are unbound.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TimelineBindingFragment extends BaseFragment implements BindingView, OnRefreshLoadMoreListener{


    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;
    private BindingPresenter presenter;
    private TimelineBindingAdapter adapter;
    private Unbinder unbinder;

    public static TimelineBindingFragment newInstance() {
        return new TimelineBindingFragment();
    }

    /**
     * onRefresh reloads from page 1; onLoadMore asks for the next page.
     */
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadShops(true);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadShops(false);
    }

    @Override public void onValue(BindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void finishWithShop(HomeShop shop) {
        Intent data = new Intent();
        // The extra key and RESULT_OK match what TimelineAddPresenter.onActivityResult reads for
        // request code 1.
        data.putExtra("extra_shop_choose", shop);
        hostActivity.setResult(Activity.RESULT_OK, data);
        hostActivity.finish();
    }

    @Override public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadShops(true);
    }

    @Override public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override public void showContent() {
        // Shows the empty state when no rows remain, for example when a search returns only shops
        // that the part filter drops.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override public void showShops(List<HomeShop> shops) {
        adapter.setShops(shops);
        smartRefreshLayout.finishRefresh();
    }

    @Override public void finishLoadMore() {
        // The adapter already holds the presenter's list, so appended rows only need a redraw.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list, so getItemCount works before the first page arrives.
        adapter = new TimelineBindingAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemClickListener((v, position) -> presenter.onShopClicked(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);

        int height = DisplayUtils.dpToPx(1.0F);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, height)
        );

        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state stays until the first response calls showContent or showError.
        stateLayout.showState("LOADING_STATE");

        stateLayout.setStateEventListener((state, layoutView) -> {
            // Tapping the error state retries page 1 and shows loading again meanwhile.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadShops(true);
            }
        });

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timeline_binding_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        // Unsubscribing before unbinding stops pending responses from reaching views that are
        // about to be cleared.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

}
