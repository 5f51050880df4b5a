package com.brarino.ren.ui.sns;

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
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the timeline inside pull-to-refresh and a state layout, and acts as the presenter's view.
 * onCreateView binds the views, and onActivityCreated shows loading and wires the adapter,
 * listeners and refresh layout. onStart subscribes the presenter, and onLazyLoad starts the first
 * load. Refresh asks for page one and load-more for the next page. The presenter answers through
 * showList, showMoreList, setNoMoreData and the state methods. Row clicks go back to the
 * presenter, which may end in a route navigation.
 */
public class SnsTimelineFragment extends BaseFragment implements SnsTimelineView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Kept from onCreateView so that onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Set by the presenter's constructor through setPresenter; every lifecycle and refresh
     * callback here dereferences it.
     */
    private SnsTimelinePresenter presenter;
    private SnsTimelineAdapter adapter;

    public static SnsTimelineFragment newInstance() {
        return new SnsTimelineFragment();
    }

    @Override
    public void onLazyLoad(Bundle bundle) {
        super.onLazyLoad(bundle);
        // refresh=true resets the presenter to page 1 before the request.
        presenter.loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // refresh=false makes the presenter advance its page counter before it requests.
        presenter.loadData(false);
    }

    @Override
    public void showShopDetail(String id) {
        ARouter.getInstance().build("/shop/detail")
            .withString("extra_shop_id", id)
            .navigation();
    }

    @Override
    public void showErrorState() {
        // State names are plain strings; the event listener in onActivityCreated checks for this
        // same "EXCEPTION_STATE".
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void showEmptyState() {
        // Called when a request completes: with no rows the empty state shows, otherwise
        // "CoreState" replaces the loading view.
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
    public void setPresenter(SnsTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showList(List<SnsTimelineCompat> data) {
        // setData takes the presenter's list reference, so later appends only need the notify in
        // showMoreList.
        adapter.setData(data);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreList() {
        // No list is passed, because the adapter already holds the list the presenter appended to.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showAdvertDetail(String id) {
        ARouter.getInstance().build("/advert/detail")
            .withString("extra_advert_id", id)
            .navigation();
    }

    @Override
    public void showMomentDetail(SnsTimelineCompat item) {
        ARouter.getInstance().build("/sns/timeline/detail")
            .withParcelable("extra_timeline_item", item)
            .navigation();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMomentList(String uid, String name, String avatar) {
        ARouter.getInstance().build("/moment/list")
            .withString("extra_owner_uid", uid)
            .withString("extra_owner_name", name)
            .withString("extra_owner_avatar", avatar)
            .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        stateLayout.showState("LOADING_STATE");
        // Tapping the exception state shows loading again and reloads from page one.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadData(true);
            }
        });

        // The adapter starts with an empty list so getItemCount works before the first response;
        // showList swaps in the real data.
        adapter = new SnsTimelineAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemClickListener(new SnsTimelineAdapter.OnItemClickListener() {
            @Override
            public void onAvatarClick(View v, int position) {
                // Avatar clicks map to the presenter's onShopClick, the poster's shop, while
                // shop-block clicks map to onAitShopClick, the mentioned shop; the names cross, so
                // keep this mapping when renaming.
                presenter.onShopClick(position);
            }

            @Override
            public void onShopClick(View v, int position) {
                presenter.onAitShopClick(position);
            }

            @Override
            public void onItemClick(View v, int position) {
                presenter.onItemClick(position);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is on from the start; setNoMoreData later switches the footer to its no-more
        // state when a page comes back short.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sns_timeline_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The presenter unsubscribes before the views are unbound, so pending responses are
        // dropped before the view fields they touch become null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable set, which responses to loadData register into.
        presenter.subscribe();
    }

}
