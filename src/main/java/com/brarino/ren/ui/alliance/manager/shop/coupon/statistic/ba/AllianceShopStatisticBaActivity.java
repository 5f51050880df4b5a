/*
 * Shows a paged list of coupon statistic items for one baId and bamId pair, with pull-to-refresh
 * and load-more. onCreate binds views, injects the ids and puts the state layout into loading, and
 * the base activity's onLazyLoad hook fetches page 1. loadData moves pageIndex and requests ten
 * items on the io scheduler. On the main thread, showData or showError then replaces or appends
 * rows, stops the refresh indicator and picks the empty, content or exception state. Every request
 * is kept in one CompositeDisposable, which onDestroy clears.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon.statistic.ba;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.alliance.BusUnionStoreBaItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Route(path = "/alliance/shop/statistic/ba")
public class AllianceShopStatisticBaActivity extends BaseActivity
    implements OnRefreshLoadMoreListener {

  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  @Autowired(name = "extra_ba_id")
  String baId;

  @Autowired(name = "extra_bam_id")
  String bamId;

  private AllianceShopStatisticBaAdapter adapter;

  /**
   * One-based number of the last page requested: reset to 1 on reload, raised before each
   * load-more request and lowered again if that request fails.
   */
  private int pageIndex;

  /**
   * Holds every list subscription so clearing it in onDestroy stops late responses from touching
   * views of a finished activity.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    loadData(true);
  }

  @Override
  protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alliance_shop_statistic_ba);
    ButterKnife.bind(this);
    // Reads baId and bamId from the intent extras; every later loadData call sends these values as
    // they are.
    ARouter.getInstance().inject(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    disposables.clear();
    super.onDestroy();
  }

  @OnClick({R.id.navigation_back})
  public void onNavigationBack() {
    finish();
  }

  private void initView() {
    stateLayout.showState("LOADING_STATE");
    // An event from the exception view goes back to loading and fetches page 1 again; events from
    // other states are ignored.
    stateLayout.setStateEventListener((state, params) -> {
      if (state.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        loadData(true);
      }
    });

    adapter = new AllianceShopStatisticBaAdapter();
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // Load-more stays enabled here; only the nested-scrolling flag set in showData changes with
    // the response's hasMore value.
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
  }

  /**
   * reLoad true resets pageIndex to 1 and false moves to the next page, so a first load-more after
   * a fresh load asks for page 2.
   */
  private void loadData(final boolean reLoad) {
    if (reLoad) {
      pageIndex = 1;
    } else {
      pageIndex++;
    }

    // On error the throwable is logged, the refresh indicator is stopped and an empty list shows
    // the exception state.
    Disposable disposable = ApiServices.getBusUnionApi()
        .getStoreBaDetailList(baId, bamId, pageIndex, 10)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseDataMapper<PageWrapper<BusUnionStoreBaItem>>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(wrapper -> showData(reLoad, wrapper),
            throwable -> showError(reLoad, throwable));
    disposables.add(disposable);
  }

  private void showError(boolean reLoad, Throwable throwable) {
    Logger.error(throwable);
    if (reLoad) {
      smartRefreshLayout.finishRefresh(false);
    } else {
      // Undoes the increment made in loadData, so after a failed request for page 3 the index is
      // back at 2 and the next load-more asks for page 3 again.
      pageIndex--;
      smartRefreshLayout.finishLoadMore(false);
    }
    // Rows already shown stay on screen after a failure; only an empty list switches to the
    // exception view, whose event reloads.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EXCEPTION_STATE");
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    loadData(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    loadData(false);
  }

  /**
   * A reload replaces all rows with the received page and a load-more appends it; the state is
   * then chosen from the adapter's total row count, not from this page alone.
   */
  public void showData(boolean reLoad, PageWrapper<BusUnionStoreBaItem> baPageWrapper) {
    if (reLoad) {
      adapter.setNewData(baPageWrapper.getData());
      smartRefreshLayout.finishRefresh();
    } else {
      adapter.addData(baPageWrapper.getData());
      smartRefreshLayout.finishLoadMore();
    }

    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
    // Nested scrolling is turned off while the response's hasMore equals 1 and turned on for any
    // other value.
    smartRefreshLayout.setNestedScrollingEnabled(baPageWrapper.getHasMore() != 1);
  }
}
