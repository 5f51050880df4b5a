/*
 * Shows the paged sub-account list and serves as the view for the list presenter. Pull-to-refresh
 * reloads page one and load-more asks for the next page. The presenter answers through
 * showAccountList, updateState or showErrorState, which move the StateLayout among its loading,
 * exception, empty and content states. A SubAccountEvent delivered on the main thread either
 * reloads the list or removes one row by uid. Every load needs setPresenter to have been called
 * and the presenter's onPause2 to have run, which happens here from onStart.
 */
package com.brarino.ren.ui.limit.sub;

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
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubAccountListFragment extends BaseFragment
    implements SubAccountListView, OnRefreshLoadMoreListener {

  /**
   * Not private, because SubAccountListFragment_ViewBinding assigns these fields directly from the
   * same package.
   */
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  private Unbinder unbinder;
  private SubAccountListPresenter presenter;
  private SubAccountListAdapter adapter;

  /**
   * Runs from onCreateView right after binding, so the bound views are non-null here. The list
   * stays in the loading state until the first response or error.
   */
  private void initViews() {
    adapter = new SubAccountListAdapter();
    adapter.setOnItemClickListener((quickAdapter, view, position) -> {
      // A null item is skipped. Otherwise the tapped SubAccountItem travels to the detail route as
      // a Parcelable extra.
      SubAccountItem item = adapter.getItem(position);
      if (item != null){
        ARouter.getInstance().build("/sub/account/detail")
            .withParcelable("extra_sub_account_item",item)
            .navigation();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    stateLayout.showState("LOADING_STATE");
    // Tapping the exception view is the retry path: it returns to the loading state and reloads
    // from page one. Events from other states are ignored.
    stateLayout.setStateEventListener((state,view) ->{
      if (state.equals("EXCEPTION_STATE")){
        stateLayout.showState("LOADING_STATE");
        presenter.loadAccounts(true);
      }
    });
  }

  public static SubAccountListFragment newInstance() {
    return new SubAccountListFragment();
  }

  @Override
  public void showAccountList(boolean refresh, List<SubAccountItem> data) {
    // A refresh replaces all adapter data and closes the pull header. A load-more appends the page
    // and closes the footer.
    if (refresh) {
      adapter.setNewData(data);
      smartRefreshLayout.finishRefresh();
    } else {
      adapter.addData(data);
      smartRefreshLayout.finishLoadMore();
    }
    // Uses the size of this batch, not the adapter total. A batch of 7 items turns nested
    // scrolling on; a batch of 10 or more turns it off.
    smartRefreshLayout.setNestedScrollingEnabled(data.size() < 10);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Page bookkeeping lives in the presenter: true resets to page 1, and false in onLoadMore
    // advances one page.
    presenter.loadAccounts(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadAccounts(false);
  }

  @Override
  public void setPresenter(SubAccountListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // First load of page one. It relies on the presenter already being set, which the presenter's
    // constructor does through setPresenter.
    presenter.loadAccounts(true);
  }

  @Override
  public void showErrorState() {
    // Both calls pass false, so whichever of refresh or load-more was running ends as failed
    // before the exception view appears.
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
    stateLayout.showState("EXCEPTION_STATE");
  }

  @Override
  public void updateState() {
    // Runs after showAccountList has changed the data. A refresh that returns 0 items leaves the
    // adapter empty and shows EMPTY_STATE; any item shows the content state.
    if (adapter.getItemCount() == 0){
      stateLayout.showState("EMPTY_STATE");
    }else {
      stateLayout.showState("CoreState");
    }
  }

  @Override
  public void navigateToSearch() {
    ARouter.getInstance().build("/sub/account/search").navigation();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.sub_account_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Paired with the unregister in onDestroyView. EventBus rejects registering the same
    // subscriber twice, so each view creation must be matched by one teardown.
    EventBus.getDefault().register(this);
    initViews();
    return view;
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    // Clearing the presenter's subscriptions before unbind stops a pending response from reaching
    // views that unbind is about to null.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Ensures the presenter's CompositeDisposable exists before loads add to it. onPause2 creates
    // it only while it is null, so repeated starts keep one instance.
    presenter.onPause2();
  }

  /**
   * MAIN mode delivers the event on the UI thread, so the adapter can be changed directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubAccountEvent(SubAccountEvent event) {
    // 17: a limit was assigned, reload the list; 34: drop the account with the event's uid
    if (event.getType() == SubAccountEvent.ADD) {
      // Reloading from page one also resets the presenter's page counter to 1.
      presenter.loadAccounts(true);
    }else if (event.getType() == SubAccountEvent.REMOVE){
      List<SubAccountItem> items = adapter.getData();
      // Only the first row with a matching uid is removed. The break also ends the loop right
      // after a structural change, which the list's for-each iterator would reject on its next
      // step.
      for (SubAccountItem item : items) {
        if (event.getUid().equals(item.getUid())){
          items.remove(item);
          // The row was removed straight from the backing list, bypassing the adapter's own
          // notifying methods, so the adapter must be told to redraw.
          adapter.notifyDataSetChanged();
          break;
        }
      }
    }
  }
}
