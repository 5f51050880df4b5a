/*
 * Shows a paged list of income log entries for the alliance and member held in ShopSession.
 * onLazyLoad triggers an automatic refresh, and the layout's refresh and load-more callbacks both
 * go through loadData. loadData moves pageIndex and replaces or appends the adapter's rows.
 * Pending requests sit in a CompositeDisposable that is cleared on destroy.
 */
package com.brarino.ren.ui.alliance.shop.income.record;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/alliance/income/record")
public class AllianceIncomeRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private AllianceIncomeRecordAdapter adapter;
  /**
   * Collects every in-flight page request so onDestroy can cancel them together.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * 1-based number of the last requested page; it stays zero until the first refresh.
   */
  private int pageIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alliance_income_record);
    ButterKnife.bind(this);
    initView();
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    // autoRefresh fires onRefresh, so the first page comes from loadData(true).
    smartRefreshLayout.autoRefresh();
  }

  @Override protected void onDestroy() {
    // Cleared before super so no pending callback reaches views that are being torn down.
    disposables.clear();
    super.onDestroy();
  }

  private void initView() {
    adapter = new AllianceIncomeRecordAdapter();
    // The empty_state layout shows while the adapter holds no rows.
    adapter.setEmptyView(R.layout.empty_state, recyclerView);
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
  }

  /**
   * A refresh starts again at page 1 and a load-more moves on one page; each request asks for 20
   * rows.
   */
  private void loadData(boolean isRefresh) {
    if (isRefresh) {
      pageIndex = 1;
    } else {
      pageIndex += 1;
    }

    String unionId = ShopSession.INSTANCE.getAllianceId();
    String memberId = ShopSession.INSTANCE.getAllianceMemberId();
    // The mapper runs on the io scheduler. The results come back on the main thread because they
    // change views.
    Disposable disposable = ApiServices.getBusUnionApi().getStoreGetLogList(unionId, memberId, pageIndex, 20)
        .observeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(pageWrapper -> {
          if (isRefresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
          } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
          }
          // The wrapper decides whether more pages exist, which allows or stops later load-more
          // calls.
          smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
        }, throwable -> {
          // On any failure, whether refresh or load-more, the header is finished and the list is
          // marked as having no more data. That blocks load-more until a later successful response
          // sets the flag from its wrapper. pageIndex keeps its increment, and the next refresh
          // resets it to 1.
          smartRefreshLayout.finishRefresh();
          smartRefreshLayout.setNoMoreData(true);
        });
    disposables.add(disposable);
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    loadData(true);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    loadData(false);
  }

  @OnClick(R.id.navigation_back)
  public void onNavigationBack() {
    finish();
  }
}
