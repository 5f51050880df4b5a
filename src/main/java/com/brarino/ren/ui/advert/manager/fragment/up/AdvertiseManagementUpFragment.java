/*
 * Acts as the view side of a presenter for a list of shop adverts. It turns pull-to-refresh,
 * load-more, retry and row clicks into presenter calls, and renders what the presenter reports
 * back. Setup runs in onActivityCreated, after onCreateView has bound the views, and creates the
 * presenter, adapter and listeners. A loading state shows first, then the state layout moves to
 * content, empty or error as requests finish. Advert events from EventBus reach the presenter
 * while the view exists, and onDestroyView ends both registration and pending requests.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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

public class AdvertiseManagementUpFragment extends BaseFragment implements OnRefreshLoadMoreListener, AdvertiseManagementUpView {
    Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private AdvertiseManagementUpAdapter adapter;

    private AdvertiseManagementUpPresenter presenter;

    public static AdvertiseManagementUpFragment newInstance() {
        return new AdvertiseManagementUpFragment();
    }

    @Override
    public void navigateToModify(ShopAdsItem item) {
        ARouter.getInstance().build("/advert/modify")
                .withParcelable("extra_advert_item", item)
                .navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadData(false);
    }

    @Override
    public void navigateToDetail(String id) {
        ARouter.getInstance().build("/advert/detail").withString("extra_advert_id", id).navigation();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadData(@NonNull Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);
        presenter.loadData(true);
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showStateContent() {
        // The presenter calls this from onComplete, after onNext has updated the adapter, so the
        // count here is current; with zero rows the empty state is shown.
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
    public void showItems(List<ShopAdsItem> items) {
        adapter.setItems(items);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreItems() {
        // The presenter has already appended to the list the adapter holds, so only a redraw is
        // needed.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so events arrive only while the views
        // are bound.
        EventBus.getDefault().register(this);

        presenter = new AdvertiseManagementUpPresenter(this, ApiRepository.getInstance());
        stateLayout.showState("LOADING_STATE");

        // A tap inside the error state retries from page one; taps in other states are ignored.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");

                presenter.loadData(true);
            }
        });

        // Starts with an empty list so the adapter can be attached before the first page arrives;
        // the first successful refresh replaces it.
        adapter = new AdvertiseManagementUpAdapter(getActivity(), new ArrayList<>(0));
        adapter.setListener(new AdvertiseManagementUpAdapter.AdvertiseManagementUpItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.openDetail(position);
            }

            @Override
            public void onModifyClick(View view, int position) {
                presenter.modifyItem(position);
            }

            @Override
            public void onDownClick(View view, final int position) {
                // Hiding an item asks for confirmation first. Only the positive button calls
                // deleteItem, with the position captured when the label was clicked.
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setMessage("确认要隐藏该服务吗?");
                builder.setPositiveButton("确认", (dialog, which) -> presenter.deleteItem(position));
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertiseEvent(AdsEvent event) {
        presenter.removeItemByEvent(event);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advertise_management_up_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // onResume2 clears the presenter's disposables, which cancels pending requests before
        // unbind nulls the views their callbacks would use.
        presenter.onResume2();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container and user config on its first call,
        // and loadData and deleteItem depend on both.
        presenter.onPause2();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

}
