/*
 * Hosts the paged commission list: a pull-to-refresh layout around a RecyclerView, plus a state
 * layout that switches between loading, empty, error and content. Views are bound in onCreateView,
 * and the adapter and presenter are built in onActivityCreated. The presenter's disposables are
 * created in onStart, and loading begins in onLazyInit. Pull-down and load-more gestures call the
 * presenter, which answers through the view callbacks here. onDestroyView cancels pending loads
 * before unbinding the views.
 */
package com.brarino.ren.ui.invite.commission;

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
import com.brarino.ren.data.bean.CommissionItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.user.cash.CashRepository;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InviteeCommissionFragment extends BaseFragment
    implements InviteeCommissionView, OnRefreshLoadMoreListener {

  private InviteeCommissionAdapter adapter;

  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  /**
   * Set by onValue when the presenter's constructor runs in onActivityCreated, not assigned
   * directly here.
   */
  private InviteeCommissionPresenter presenter;
  private Unbinder unbinder;

  public static InviteeCommissionFragment newInstance() {
    return new InviteeCommissionFragment();
  }

  @Override
  public void onValue(InviteeCommissionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showRefreshedItems(List<CommissionItem> items) {
    // A refresh replaces all rows with page one and ends the pull-down animation.
    adapter.replaceItems(items);
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.loadItems(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadItems(false);
  }

  @Override
  public void showMoreItems(List<CommissionItem> items) {
    adapter.appendItems(items);
    smartRefreshLayout.finishLoadMore();
  }

  @Override
  public void onLazyInit(Bundle savedInstanceState) {
    super.onLazyInit(savedInstanceState);
    presenter.loadItems(true);
  }

  @Override
  public void showError() {
    // Both finishes are called because the failure may come from either a refresh or a load-more;
    // false marks the attempt as failed.
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
    // The exception state is shown only when no rows exist, so a failed load-more keeps the loaded
    // rows visible.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EXCEPTION_STATE");
    }
  }

  @Override
  public void showEmptyOrContent() {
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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The constructor calls onValue, which stores the presenter in the field; this local shadows
    // that field and is what the retry lambda captures.
    InviteeCommissionPresenterImpl presenter =
        new InviteeCommissionPresenterImpl(this, CashRepository.getInstance());
    adapter = new InviteeCommissionAdapter(hostActivity, new ArrayList<>(0));

    recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(
        new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
    recyclerView.setAdapter(adapter);

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    smartRefreshLayout.setNestedScrollingEnabled(false);

    // Loading stays visible until showEmptyOrContent or showError changes the state.
    stateLayout.showState("LOADING_STATE");
    stateLayout.setStateEventListener(
        (state, view) -> {
          // An event from the error state shows loading again and restarts from page one.
          if (state.equals("EXCEPTION_STATE")) {
            stateLayout.showState("LOADING_STATE");
            presenter.loadItems(true);
          }
        });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.invitee_commission_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Pending loads are disposed before unbind nulls the view fields, so a late response cannot
    // reach them.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Creates the presenter's disposables, which loadItems needs before any request is subscribed.
    presenter.subscribe();
  }
}
