/*
 * Screen that lists ad items page by page, with pull-to-refresh, load-more, and a state layout for
 * loading, empty, error and content. onCreateView binds the views. onActivityCreated registers for
 * EventBus, builds the presenter and the adapter, and wires the listeners. onStart calls
 * presenter.subscribe(), which sets up the user config and disposables that every loadItems call
 * needs. The presenter calls back through AdvertiseManagementRejectView to update the list and the
 * states. onDestroyView undoes the setup in reverse.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import android.content.DialogInterface;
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
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertiseManagementRejectFragment extends BaseFragment implements AdvertiseManagementRejectView, OnRefreshLoadMoreListener {
    private Unbinder unbinder;

    private AdvertiseManagementRejectPresenter presenter;

    private AdvertiseManagementRejectAdapter adapter;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down refresh always restarts at page 1.
        presenter.loadItems(true);
    }

    @Override
    public void navigateToModify(ShopAdsItem item) {
        ARouter.getInstance().build("/advert/modify").withParcelable("extra_advert_item", item).navigation();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more asks the presenter for the page after the current one.
        presenter.loadItems(false);
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        // The first load is a refresh. It relies on subscribe() having set the presenter's user
        // config and disposable.
        presenter.loadItems(true);
    }

    @Override
    public void showErrorState() {
        // Both indicators are closed with failure because the error may come from either a refresh
        // or a load-more.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContentState() {
        // Called from onComplete after onNext has updated the list, so the count already includes
        // the newest page.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            // This state shows the normal list content.
            stateLayout.showState("CoreState");
        }

    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showRefreshedItems(List<ShopAdsItem> items) {
        // The adapter is handed the presenter's list itself, not a copy.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoadedMoreItems() {
        // No items are passed here, because the presenter has already appended them to the list
        // the adapter holds.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new AdvertiseManagementRejectPresenter(this, ApiRepository.getInstance());
        stateLayout.showState("LOADING_STATE");
        // Tapping the error view switches back to loading and retries from page 1.
        stateLayout.setStateEventListener((state, stateView) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadItems(true);
            }
        });

        // The adapter starts with an empty list so that getItemCount works before the first
        // response arrives.
        adapter = new AdvertiseManagementRejectAdapter(getActivity(), (new ArrayList<ShopAdsItem>(0)));
        adapter.setItemListener((new AdvertiseManagementRejectAdapter.ItemActionListener() {
            @Override
            public void onModifyClick(View view, int position) {
                presenter.modifyItem(position);
            }

            @Override
            public void onRejectClick(View view, int position) {
                presenter.showRejectReason(position);
            }
        }));
        recyclerView.setLayoutManager((new LinearLayoutManager(hostActivity)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((adapter));
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        this.smartRefreshLayout.setEnableLoadMore(true);
        // After a load-more completes, the list scrolls to bring the newly added rows into view.
        this.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * The event is delivered on the main thread because removeItem ends in an adapter notify.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onAdvertiseEvent(AdsEvent event) {
        presenter.removeItem(event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advertise_management_reject_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The EventBus registration is removed and pending requests are cleared before the views
        // are unbound. This stops later events or responses from reaching fields that are now
        // null.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This can run on every start, because subscribe() only creates what is still missing.
        presenter.subscribe();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displayRejectReason(String reason) {
        // Builds a cancelable dialog whose message is the item's fail reason. Its single positive
        // button just dismisses it.
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("审核未通过原因");
        builder.setMessage(reason);
        builder.setCancelable(true);
        builder.setPositive("完成",
                new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public static AdvertiseManagementRejectFragment newInstance() {
        return new AdvertiseManagementRejectFragment();
    }
}
