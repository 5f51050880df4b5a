/*
 * Shows a paged list of coupon records for the shop, alliance and member held in ShopSession.
 * onLazyLoad starts an automatic refresh. The refresh layout then calls onRefresh or onLoadMore,
 * and both go through loadData. loadData tracks the page in pageIndex and either replaces or
 * appends the adapter's rows. Pending requests sit in a CompositeDisposable that is cleared on
 * destroy.
 */
package com.brarino.ren.ui.alliance.shop.coupon.record;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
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

/**
 * Path under which other screens can open this activity through ARouter.
 */
@Route(path = "/alliance/coupon/record")
public class AllianceCouponRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  /**
   * Holds every in-flight page request so onDestroy can cancel them together.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private AllianceCouponRecordAdapter adapter;
  /**
   * 1-based number of the last requested page; it stays zero until the first refresh sets it to 1.
   */
  private int pageIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alliance_coupon_record);
    ButterKnife.bind(this);
    initView();
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    // autoRefresh shows the header and fires onRefresh, so the first page comes from
    // loadData(true).
    smartRefreshLayout.autoRefresh();
  }

  @Override protected void onDestroy() {
    // Cleared before super so that no pending callback touches the adapter or the refresh layout
    // once the views are gone.
    disposables.clear();
    super.onDestroy();
  }

  private void initView() {
    adapter = new AllianceCouponRecordAdapter();
    // The empty_state layout appears whenever the adapter has no rows, for example after a refresh
    // returns an empty page.
    adapter.setEmptyView(R.layout.empty_state, recyclerView);
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
  }

  /**
   * A refresh resets the page to 1 and a load-more asks for the next page; each page holds up to
   * 20 rows.
   */
  private void loadData(boolean isRefresh) {
    if (isRefresh) {
      pageIndex = 1;
    } else {
      pageIndex += 1;
    }

    String unionId = ShopSession.INSTANCE.getAllianceId();
    String shopId = ShopSession.INSTANCE.getShopId();
    String memberId = ShopSession.INSTANCE.getAllianceMemberId();
    // The mapper runs on the io scheduler and turns the raw response into a page wrapper. Results
    // are handled on the main thread because they update views.
    Disposable disposable = ApiServices.getBusUnionApi().getCouponRecordList(unionId, shopId, memberId, "", pageIndex, 20)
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
          // Tells the layout whether the server has more pages, which allows or stops later
          // load-more calls.
          smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
        }, throwable -> {
          Logger.error(throwable);
          if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
          } else {
            // Undoes the increment so the next load-more retries the same page. From page 3, a
            // failed request for page 4 leaves pageIndex at 3, and the retry asks for page 4
            // again.
            pageIndex -= 1;
            smartRefreshLayout.finishLoadMore(false);
          }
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
