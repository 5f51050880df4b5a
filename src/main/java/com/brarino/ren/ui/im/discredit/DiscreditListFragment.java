/*
 * Shows the paged discredit list with pull-to-refresh and load-more, and switches a StateLayout
 * between loading, error, empty and content states. It acts as the view for
 * DiscreditListPresenter. The presenter is injected through setPresenter, and the first page is
 * requested in onHostActivityCreated. Further pages come from the refresh layout callbacks, and
 * results return through showItems, showMoreItems, showLoadComplete and showError. The presenter's
 * request subscriptions last from subscribe in onStart to unsubscribe in onDestroyView.
 */
package com.brarino.ren.ui.im.discredit;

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
import com.brarino.ren.data.bean.ShopDiscreditItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.ItemDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DiscreditListFragment extends BaseFragment implements DiscreditListView, OnRefreshLoadMoreListener {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;
  Unbinder unbinder;
  private DiscreditListAdapter adapter;
  private DiscreditListPresenter presenter;

  private void initView() {
    adapter = new DiscreditListAdapter(hostActivity, new ArrayList<>(0));
    // Only the position goes to the presenter, which looks the item up in its own list.
    adapter.setOnItemClickListener((v, position) -> presenter.onItemClick(position));
    recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    recyclerView.addItemDecoration((new ItemDivider(hostActivity, DisplayUtils.dpToPx(1.0F))));
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    // The loading state stays until the first result or error replaces it.
    stateLayout.showState("LOADING_STATE");
    stateLayout.setStateEventListener((key, view) -> {
      // retry from the error state
      if (key.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        presenter.loadData(true);
      }

    });
  }

  public static DiscreditListFragment newInstance() {
    return new DiscreditListFragment();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A refresh restarts from the first page and replaces the shown items.
    presenter.loadData(true);
  }

  @Override
  public void navigateToDetail(String id) {
    ARouter.getInstance().build("/discredit/list/detail").withString("extra_discredit_id", id).navigation();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadData(false);
  }

  @Override
  public void setPresenter(DiscreditListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onHostActivityCreated(Bundle savedInstanceState) {
    super.onHostActivityCreated(savedInstanceState);
    presenter.loadData(true);
  }

  @Override
  public void showError() {
    // Both indicators are stopped as failed, because one callback serves both refresh and
    // load-more. The error state covers only an empty list; rows already shown stay visible.
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EXCEPTION_STATE");
    }
  }

  @Override
  public void showLoadComplete() {
    // Runs after a successful stream completes: zero items shows the empty state, otherwise the
    // content state.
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
  public void showItems(List<ShopDiscreditItem> items) {
    adapter.updateItems(items);
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void showMoreItems() {
    // Adds nothing itself; the notify redraws whatever the adapter's list holds by now.
    adapter.notifyDataSetChanged();
    smartRefreshLayout.finishLoadMore();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.discredit_list_fragment, parent, false);
    unbinder = ButterKnife.bind(this, contentView);
    initView();
    return contentView;
  }

  @Override
  public void onDestroyView() {
    // Pending requests are disposed before the views are unbound, so no result callback reaches a
    // nulled view.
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
