/*
 * Shows the paged bill list with pull-to-refresh and load-more, and switches a state layout
 * between loading, content, empty and error. Refresh and the error-state retry ask the presenter
 * for the first page, and load-more asks for the next page. The presenter answers with showItems
 * or showError carrying the same refresh flag. That flag decides whether rows are replaced or
 * appended and which refresh animation to finish. The presenter is attached from outside through
 * setPresenter and subscribed in onStart.
 */
package com.brarino.ren.ui.wallet.manager.commission.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.CommissionItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 账单Fragment
 */
public class CommissionBillFragment extends BaseFragment implements CommissionBillView,
        OnRefreshLoadMoreListener {

  public static CommissionBillFragment newInstance() {
    return new CommissionBillFragment();
  }

  /**
   * Bound in onCreateView and set to null in onDestroyView by the generated binding.
   */
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;
  private CommissionBillPresenter presenter;
  private Unbinder unbinder;
  /**
   * Created in onActivityCreated.
   */
  private CommissionBillAdapter adapter;

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.loadData(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadData(false);
  }

  @Override
  public void setPresenter(CommissionBillPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void initData(Bundle saveInstanceState) {
    super.initData(saveInstanceState);
    presenter.loadData(true);
  }

  @Override
  public void showItems(boolean refresh, List<CommissionItem> list) {
    // A refresh replaces all rows; a load-more appends to them.
    if (refresh) {
      adapter.setNewData(list);
      smartRefreshLayout.finishRefresh();
    } else {
      adapter.addData(list);
      smartRefreshLayout.finishLoadMore();
    }
    // A response with fewer than 10 rows turns load-more off: 7 rows mark the last page, while 10
    // rows keep it on.
    smartRefreshLayout.setNoMoreData(list.size() < 10);
    // Uses the total row count, so an empty load-more after earlier rows still shows the list; the
    // empty state appears only when nothing has loaded at all.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
  }

  @Override
  public void showError(boolean refresh) {
    if (refresh) {
      smartRefreshLayout.finishRefresh();
    } else {
      smartRefreshLayout.finishLoadMore();
    }
    // A failed refresh or load-more both switch to the error view.
    stateLayout.showState("EXCEPTION_STATE");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    adapter = new CommissionBillAdapter();

    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    stateLayout.showState("LOADING_STATE");
    // Events from the error state retry from page one; events from other states are ignored.
    stateLayout.setStateEventListener((state, view) -> {
      if (state.equals("EXCEPTION_STATE")) {
        presenter.loadData(true);
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.commission_bill_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribes before unbinding, so late responses are cancelled before the views they would
    // touch are cleared.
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
