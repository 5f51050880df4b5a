/*
 * Displays the followed-shop list and implements FocusView, turning presenter callbacks into
 * changes to a RecyclerView inside a SmartRefreshLayout and a StateLayout. Pull-to-refresh,
 * load-more, a tap on the error state and row clicks are all forwarded to the presenter. The
 * presenter arrives through onValue and must be set before any of these run. The adapter starts
 * with an empty list, and after that is only given the presenter's own list through showShops.
 * Because both hold the same list object, an append by the presenter only needs a notify.
 */
package com.brarino.ren.ui.user.focus;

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
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FocusShopItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment
    implements FocusView, OnRefreshLoadMoreListener, FocusAdapter.OnFocusItemListener {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;
  private FocusPresenter presenter;
  private Unbinder unbinder;
  private FocusAdapter adapter;
  private LoadingDialog loadingDialog;

  private void initViews() {
    adapter = new FocusAdapter(hostActivity, new ArrayList<FocusShopItem>(0));
    adapter.setOnFocusItemListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    // The screen opens in the loading state; a tap on the exception state retries as a full
    // refresh from page 1.
    stateLayout.showState("LOADING_STATE");
    stateLayout.setStateEventListener((stateFlag, targetView) -> {
      if (stateFlag.equals("EXCEPTION_STATE")) {
        presenter.loadShops(true);
      }
    });
  }

  public static FocusFragment newInstance() {
    return new FocusFragment();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.loadShops(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadShops(false);
  }

  @Override
  public void onUnFocusClick(View view, int position) {
    presenter.unfocusItem(position);
  }

  @Override
  public void onValue(FocusPresenter value) {
    presenter = value;
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadShops(true);
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is created once and reused, and show is skipped while it is visible, so
    // overlapping requests never stack dialogs.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void showError() {
    stateLayout.showState("EXCEPTION_STATE");
  }

  @Override
  public void onItemClick(View view, int position) {
    presenter.openShopDetail(position);
  }

  @Override
  public void showContentState() {
    // Also ends a refresh or load-more that failed, whose spinner nothing else stops.
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadMore();
    // The state is chosen from the adapter count: for example, a first page with zero shops shows
    // EMPTY_STATE, and any rows show the content.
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
  public void showShops(List<FocusShopItem> shops) {
    adapter.updateItems(shops);
    // Only the refresh spinner is stopped here; load-more is ended by notifyDataChanged or
    // showContentState.
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void notifyDataChanged() {
    // No list is passed: the presenter appended to the list the adapter already holds, so
    // redrawing is enough.
    adapter.notifyDataSetChanged();
    smartRefreshLayout.finishLoadMore();
  }

  @Override
  public void navigateToShopDetail(String sid) {
    ARouter.getInstance().build("/shop/detail")
        .withString("extra_shop_id", sid)
        .navigation();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.focus_fragment, container, false);
    unbinder = ButterKnife.bind(this, root);
    initViews();
    return root;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // Disposing pending requests here stops later callbacks from reaching views that unbind has
    // just nulled.
    presenter.unsubscribe();
    hideLoading();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Every request adds its Disposable to the set that subscribe creates, so this call must come
    // before any request is made.
    presenter.subscribe();
  }

  @Override
  public void refreshAdapter() {
    adapter.notifyDataSetChanged();
  }
}
