/*
 * Shows system messages as a paged list with pull-to-refresh and load-more, fetching ten at a time
 * from ApiRepository. onActivityCreated creates the adapter, wires the refresh and state layouts
 * and shows the loading state. The adapter must exist before onLazyInitView starts the first load.
 * Every load goes through loadMessages, whose result goes to showMessages. That method replaces or
 * appends rows and switches the state layout between empty and content. Tapping a row routes to
 * the detail screen with the message id.
 */
package com.brarino.ren.ui.im.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SystemMessage;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SystemMsgFragment extends BaseFragment implements OnRefreshLoadMoreListener {

  /**
   * ButterKnife fills these views in onCreateView, and they are null again after onDestroyView
   * unbinds.
   */
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.state_layout) StateLayout stateLayout;

  private Unbinder unbinder;
  private SystemMsgAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.system_msg_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adapter = new SystemMsgAdapter();
    // The lambda parameter named adapter hides the field, so the field is reached through
    // SystemMsgFragment.this. The null check skips positions that have no item.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      SystemMessage message = SystemMsgFragment.this.adapter.getItem(position);
      if (message != null) {
        // SystemMsgDetailActivity reads this extra into its messageId.
        Postcard postcard = ARouter.getInstance().build("/system/msg/detail")
            .withString("extra_system_message_id", message.getId());
        postcard.navigation();
      }
    });
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    // Loading stays visible until the first load ends in showMessages or in the error branch.
    stateLayout.showState("LOADING_STATE");
    // Only EXCEPTION_STATE events trigger a retry. The retry is a refresh, so it starts from
    // offset 0 whatever the current count is.
    stateLayout.setStateEventListener(
        (state, page) -> {
          if (state.equals("EXCEPTION_STATE")) {
            stateLayout.showState("LOADING_STATE");
            loadMessages(true, adapter.getItemCount());
          }
        });
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // The first load is a refresh, so the adapter's current count is ignored.
    loadMessages(true, adapter.getItemCount());
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    loadMessages(false, adapter.getItemCount());
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    loadMessages(true, adapter.getItemCount());
  }

  @Override
  public void onDestroyView() {
    // Unbinding nulls the bound views, so any later callback that touches them would fail.
    unbinder.unbind();
    super.onDestroyView();
  }

  /**
   * offset is used only when refresh is false. Example: with 25 rows shown, load-more asks for
   * offset 25 and size 10. A failure finishes the indicator and reports "EXCEPTION_STATE" only
   * when no rows are shown.
   */
  public void loadMessages(boolean refresh, int offset) {
    ApiRepository.INSTANCE
        .fetchSystemMessages(refresh ? 0 : offset, 10)
        .observeOn(AndroidSchedulers.mainThread())
        .as(createLifecycleProvider())
        .subscribe(list -> {
          // A page shorter than 10 marks the end. For example, 7 rows turns load-more off, while
          // exactly 10 leaves it on, and the next page may then come back empty.
          showMessages(refresh, list, list.size() < 10);
        }, throwable -> {
          if (refresh) {
            smartRefreshLayout.finishRefresh(false);
          } else {
            smartRefreshLayout.finishLoadMore(false);
          }
          // A failure keeps the rows already shown. The exception view appears only over an empty
          // list.
          if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
          }
        });
  }

  /**
   * Refresh replaces the adapter data and load-more appends to it, and each finishes its own
   * indicator. The state view is then chosen from the total count: a refresh returning 0 rows
   * shows EMPTY_STATE, while a load-more returning 0 rows after 20 keeps the 20 rows under
   * CoreState.
   */
  public void showMessages(boolean refresh, List<SystemMessage> messages, boolean noMoreData) {
    if (refresh) {
      adapter.setNewData(messages);
      smartRefreshLayout.finishRefresh();
    } else {
      adapter.addData(messages);
      smartRefreshLayout.finishLoadMore();
    }
    smartRefreshLayout.setNoMoreData(noMoreData);

    // Check if can show empty view.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
  }

}
