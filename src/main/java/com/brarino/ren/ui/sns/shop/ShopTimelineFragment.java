/*
 * Shows a shop's feed of moments and adverts in a RecyclerView, inside a pull-to-refresh layout
 * and a state layout that switches between loading, empty, error and content. The presenter set
 * through onValue is asked for page 1 in onViewReady, on pull-to-refresh and on a tap on the error
 * state, and for the next page on load-more. Results come back through showTimelines and
 * showError. subscribe() is called in onStart and unsubscribe() in onDestroyView, before the views
 * are unbound.
 */
package com.brarino.ren.ui.sns.shop;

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
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.sns.ShopTimelineAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopTimelineFragment extends BaseFragment implements ShopTimelineView, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    private ShopTimelineAdapter adapter;

    private ShopTimelinePresenter presenter;
    private Unbinder unbinder;

    private void initViews() {
        adapter = new ShopTimelineAdapter();
        // Moments open their detail screen with the whole item as a parcelable, and adverts open
        // by id; any other kind of item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SnsTimelineCompat item = (SnsTimelineCompat) adapter.getItem(position);
            if (item == null) return;
            if (item.isMoment()) {
                ARouter.getInstance()
                        .build("/sns/timeline/detail")
                        .withParcelable("extra_timeline_item", item)
                        .navigation();
            } else if (item.isAdvert()) {
                ARouter.getInstance()  .build("/advert/detail")
                        .withString("extra_advert_id", item.getId()).navigation();
            }
        });
        // Child clicks act only on moments and open the shop detail screen for the item's ait shop
        // id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SnsTimelineCompat item = (SnsTimelineCompat) adapter.getItem(position);
            if (item == null) return;
            if (!item.isMoment()) return;
            ARouter.getInstance()
                    .build("/shop/detail")
                    .withString(
                            "extra_shop_id",
                            item.getAitShopId()
                    )
                    .navigation();
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // Once a load-more finishes, the list scrolls so the newly loaded items come into view.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The screen stays in the loading state until the first result or error arrives.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, tag) -> {
            // Only the exception state reacts to events: it switches back to loading and asks for
            // page 1 again.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadTimeline(true);
            }
        });
    }

    public static ShopTimelineFragment newInstance() {
        return new ShopTimelineFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadTimeline(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadTimeline(false);
    }

    @Override
    public void showTimelines(boolean refresh, List<SnsTimelineCompat> timelines) {
        // A refresh replaces the adapter data and a load-more appends to it, and each one stops
        // its own indicator.
        if (refresh) {
            adapter.setNewData(timelines);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(timelines);
            smartRefreshLayout.finishLoadMore();
        }
        // A page shorter than 10 means there is nothing more to load
        smartRefreshLayout.setNoMoreData(timelines.size() < 10);

        // The state follows the adapter total, not the size of this page: a refresh that returns 0
        // items shows the empty state, but a load-more that returns 0 leaves the earlier items on
        // the content state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onValue(ShopTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        presenter.loadTimeline(true);
    }

    @Override
    public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_timeline_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before unbind sets the view fields to null, so no result
        // arrives after the views are gone.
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
