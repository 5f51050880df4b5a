/*
 * Hosts the list of adverts and passes user actions to the presenter, which calls back through the
 * view interface. Pull-to-refresh loads page 1 and load-more loads the next page, and the results
 * go to the shared adapter list. A StateLayout switches between loading, error, empty and content
 * views, and tapping the error state retries from page 1. An EventBus advert event removes the
 * matching row. The presenter is created in onActivityCreated, and its subscribe in onStart
 * prepares the state that loadData uses.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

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
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertiseManagementDownFragment extends BaseFragment implements AdvertiseManagementDownView, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private AdvertiseManagementDownAdapter adapter;
    private AdvertiseManagementDownPresenter presenter;

    public static AdvertiseManagementDownFragment newInstance() {
        return new AdvertiseManagementDownFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advertise_management_down_fragment, container, false);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void openModifyPage(ShopAdsItem item) {
        // The selected advert is passed to the modify route as a Parcelable under the key
        // "extra_advert_item".
        ARouter.getInstance().build("/advert/modify")
                .withParcelable("extra_advert_item", item)
                .navigation();
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // Always a refresh, so the first lazy load starts at page 1.
        presenter.loadData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered once the views exist and unregistered in onDestroyView, so events only reach
        // a fragment whose adapter and presenter are set up.
        EventBus.getDefault().register(this);

        presenter = new AdvertiseManagementDownPresenter(this, ApiRepository.getInstance());

        stateLayout.showState("LOADING_STATE");
        // Only the exception state reacts to its event: it shows loading again and reloads from
        // page 1, which is the retry path after showError.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadData(true);
            }
        });

        // Starts with an empty list so getItemCount() is 0 until the first page is set.
        adapter = new AdvertiseManagementDownAdapter(getActivity(), new ArrayList<>(0));
        adapter.setOnItemClickListener((v, position) -> {
            // The position goes to the presenter, which checks its bounds against its own list
            // before opening anything.
            presenter.openItem(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // When a load-more finishes, the content scrolls up to show the newly added rows.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData(true);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadData(false);
    }

    @Override
    public void showError() {
        // Both finish calls are made with false because the error may end either a refresh or a
        // load-more, and either indicator would otherwise keep spinning.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void updateStateLayout() {
        // Decided from the adapter's count, so it reflects the list after the last page or
        // removal; "CoreState" shows the list itself.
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
    public void showFirstPage(List<ShopAdsItem> items) {
        // After this call, the adapter holds the presenter's list, which is what lets
        // showMoreItems and refreshList only notify.
        adapter.setItems(items);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreItems() {
        // The presenter has already appended to the shared list, so a full notify is enough to
        // show the new rows.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertEvent(AdsEvent event) {
        // Delivered on the main thread, so the removal and its list refresh touch the adapter on
        // the UI thread.
        presenter.removeItem(event);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container and user config, both of which loadData
        // dereferences.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before the views are unbound, so no callback reaches the
        // nulled StateLayout or SmartRefreshLayout.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }
}
