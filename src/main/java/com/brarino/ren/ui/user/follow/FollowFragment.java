/*
 * Shows the followed-goods list with pull-to-refresh and load-more, and carries out what the
 * presenter asks through FollowView. onCreateView binds the views and builds an empty adapter, and
 * onLazyInitView starts the first load. Gestures reach the presenter as loadGoods(true) for
 * refresh and retry, or loadGoods(false) for the next page; row taps arrive as positions. The
 * presenter answers with showGoods, finishLoadMore, updateStateLayout and the rest. These switch
 * the StateLayout between loading, empty, error and content, and end the refresh animations.
 */
package com.brarino.ren.ui.user.follow;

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
import com.brarino.ren.data.bean.FollowGoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseFragment implements FollowView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private Unbinder unbinder;
    private FollowPresenter presenter;
    private FollowAdapter adapter;
    private LoadingDialog loadingDialog;

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.follow_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Starts empty, so getItemCount stays 0 until showGoods hands over the presenter's list.
        adapter = new FollowAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemActionListener(new FollowAdapter.OnItemActionListener() {
            @Override
            public void onUnfollowClick(View view, int position) {
                presenter.unfollowGoods(position);
            }

            @Override
            public void onItemClick(View view, int position) {
                presenter.openGoodsDetail(position);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Adapter changes do not resize the RecyclerView itself, so it can skip a full relayout on
        // item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state covers the list until the first response calls updateStateLayout or
        // showErrorState.
        stateLayout.showState("LOADING_STATE");
        // Only events from the error state trigger a retry: the layout goes back to loading and
        // the first page is requested again.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });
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
    public void setPresenter(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadGoods(true);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created on first use and reused afterwards. The isShowing check stops repeated calls
            // from showing it twice.
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void updateStateLayout() {
        // Decides by the adapter's row count, so it must run after the list has changed. Zero rows
        // show the empty state; any other count shows the content state.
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
    public void showGoods(List<FollowGoodsItem> list) {
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        // Ends the pull-down animation once the new first page is in the adapter.
        this.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // The presenter has already appended into the list the adapter holds, so a notify is all
        // that is needed to show the new page.
        adapter.notifyDataSetChanged();
        this.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToGoodsDetail(String goodsId) {
        ARouter.getInstance().build("/goods/detail")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's pending subscriptions before unbind nulls the views, so responses
        // still in flight are disposed first.
        presenter.onResume2();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's CompositeDisposable exists; every request's onSubscribe adds
        // to it.
        presenter.onPause2();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }
}
