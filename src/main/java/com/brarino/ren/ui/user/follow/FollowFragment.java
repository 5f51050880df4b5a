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

import com.alibaba.android.arouter.d.a;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FollowGoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen for followed goods: pull-to-refresh reloads page 1, load-more fetches the next page,
 * and StateLayout shows loading, empty, error or content.
 */
public class FollowFragment extends BaseFragment implements FollowView, com.scwang.smartrefresh.layout.c.e_2 {

    @BindView
    RecyclerView recyclerView;
    @BindView
    SmartRefreshLayout smartRefreshLayout;
    @BindView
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
        unbinder = ButterKnife.b(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Starts empty; rows arrive through showGoods once the first page loads.
        adapter = new FollowAdapter(hostActivity, new ArrayList<>(0));
        // These callbacks use presenter, which must already be set by the time the list can be
        // clicked.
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
        // Row size does not depend on the contents, so item changes do not trigger a full
        // re-layout of the RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.W(this);
        smartRefreshLayout.P(true);
        smartRefreshLayout.S(true);

        // The loading state shows until the first response calls updateStateLayout or
        // showErrorState.
        stateLayout.c("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only the error view retries; it goes back to loading and restarts from page 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.c("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });
    }

    @Override
    public void G5(j_2 refreshLayout) {
        presenter.loadGoods(true);
    }

    @Override
    public void N3(j_2 refreshLayout) {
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
    public void a6(Bundle savedInstanceState) {
        super.a6(savedInstanceState);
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
        // One dialog is created lazily and reused; a repeat call while it is showing does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void showErrorState() {
        stateLayout.c("EXCEPTION_STATE");
    }

    @Override
    public void updateStateLayout() {
        // Empty is judged from the adapter's rows, so it also covers the last item being
        // unfollowed.
        if (adapter.getItemCount() == 0) {
            stateLayout.c("EMPTY_STATE");
        } else {
            stateLayout.c("CoreState");
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        smartRefreshLayout.U(enable);
    }

    @Override
    public void showGoods(List<FollowGoodsItem> list) {
        // The list passed in becomes the adapter's backing list, so later appends by the presenter
        // need only a notify.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        this.smartRefreshLayout.A();
    }

    @Override
    public void finishLoadMore() {
        adapter.notifyDataSetChanged();
        this.smartRefreshLayout.x();
    }

    @Override
    public void navigateToGoodsDetail(String goodsId) {
        a.c().a("/goods/detail")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        // Called before unbinding, while the views are still bound.
        presenter.onResume2();
        unbinder.a();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the presenter creates its disposable container only if it has none
        // yet.
        presenter.onPause2();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }
}
