/*
 * Shows one tab of shop join applications, filtered by the audit status passed to newInstance.
 * Pages come from getJoinApplyList. Each date group is flattened into a title row followed by its
 * application rows in a list shared with the adapter. Pull-to-refresh, search and retry reload
 * from page 1, and load-more fetches the next page with the same filters. Approving or rejecting
 * from a row removes that row locally, and tapping a row opens the detail route. The host activity
 * must implement LabelProvider, whose label is sent as ba_id.
 */
package com.brarino.ren.ui.alliance.manager.audit.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyData;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.ui.alliance.manager.audit.AuditSearchable;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllianceAuditPagerFragment extends BaseFragment implements AuditSearchable,
    OnRefreshLoadMoreListener {

/**
 * Bound in onCreateView and cleared by unbinder in onDestroyView.
 */
@BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
@BindView(R.id.recycler_view) RecyclerView recyclerView;
@BindView(R.id.state_layout) StateLayout stateLayout;
private Unbinder unbinder;
  private AllianceAuditPagerAdapter adapter;
  /**
   * The host activity, set in onAttach. Its label is the ba_id request parameter.
   */
  private LabelProvider spec;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The same list the adapter displays; showPage and removeAudited change it and then notify the
   * adapter.
   */
  private List<MultiItemEntity> items = new ArrayList<>(0);
  private LoadingDialog loadingDialog;
  /**
   * 1-based page number: set to 1 for a first-page load and incremented for each load-more.
   */
  private int page;
  private String auditStatus;
  /**
   * Starts empty, so the first load sends an empty sname.
   */
  private String searchName = "";
  /**
   * Reused across requests. Load-more only changes "page", so it keeps the filters from the last
   * first-page load. For example, after search("abc"), the next load-more sends sname "abc" with
   * page 2.
   */
  private Map<String, Object> params = new HashMap<>(5);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.alliance_audit_shop_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof LabelProvider) {
      spec = (LabelProvider) context;
    } else {
      // Fails at attach time rather than on the first request that needs the label.
      throw new IllegalStateException(context.getClass().getName() + " must implement AllianceSpec");
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Created here because recyclerView is already bound by onCreateView.
    adapter = new AllianceAuditPagerAdapter(items);
    // Title rows are ignored; only application rows open the detail screen, passing the row as a
    // Parcelable extra.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      MultiItemEntity item = this.adapter.getItem(position);
      if (item != null && BusUnionJoinApplyData.ITEM_DATA == item.getItemType()) {
        BusUnionJoinApplyData data = (BusUnionJoinApplyData) item;
        ARouter.getInstance().build("/alliance/audit/detail").withParcelable("extra_audit_data", data)
            .navigation();
      }
    });
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      MultiItemEntity item = this.adapter.getItem(position);
      if (item != null && BusUnionJoinApplyData.ITEM_DATA == item.getItemType()) {
        BusUnionJoinApplyData data = (BusUnionJoinApplyData) item;
        // Only the approve and reject buttons are registered as child views, so anything that is
        // not the approve button counts as reject.
        if (R.id.tv_alliance_shop_item_positive == view.getId()) {
          submitAudit(data, "1");
        } else {
          submitAudit(data, "2");
        }
      }
    });
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    // Shows loading until the first result. A tap on the exception state shows loading again and
    // retries page 1.
    stateLayout.showState("LOADING_STATE");
    stateLayout.setStateEventListener((event, stateView) -> {
      if (event.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        loadPage(true);
      }
    });

  }

  @Override
  public void onLazyInit(Bundle savedInstanceState) {
    super.onLazyInit(savedInstanceState);
    // Requires the arguments set by newInstance; a missing status defaults to "0".
    auditStatus = getArguments().getString("extra_audit_status", "0");
    loadPage(true);
  }

  public static AllianceAuditPagerFragment newInstance(String auditStatus) {
    AllianceAuditPagerFragment fragment = new AllianceAuditPagerFragment();
    Bundle args = new Bundle();
    args.putString("extra_audit_status", auditStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    loadPage(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    loadPage(true);
  }

  @Override
  public void search(String searchName) {
    this.searchName = searchName;
    loadPage(true);
  }

  @Override
  public void onDestroyView() {
    // Requests are disposed before unbinding, so no callback reaches the nulled views.
    disposables.clear();
    dismissLoading();
    unbinder.unbind();
    super.onDestroyView();
  }

  private void showPage(boolean isFirstPage, PageWrapper<BusUnionJoinApplyItem> pageWrapper) {
    // A first page replaces the list, while a later page appends to it.
    if (isFirstPage) {
      items.clear();
      smartRefreshLayout.finishRefresh();
    } else {
      // The setNoMoreData call at the end sets the real flag from hasMore.
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    // each date group is a title row followed by its applications
    for (BusUnionJoinApplyItem item : pageWrapper.getData()) {
      items.add(item);
      // The group's application rows follow its title row directly.
      items.addAll(item.getApplyData());
    }

    adapter.notifyDataSetChanged();

    // Title rows count too, so the empty state appears only when the page had no groups at all.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }

    // hasMore of 1 keeps load-more enabled, and any other value turns it off.
    smartRefreshLayout.setNoMoreData(pageWrapper.getHasMore() != 1);
  }

  private void showError(Throwable throwable) {
    // Both finish calls are made because either a refresh or a load-more may have failed.
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
    stateLayout.showState("EXCEPTION_STATE");
  }

  private void loadPage(boolean isFirstPage) {
    // A first-page load rebuilds every filter from the current search name, cached location and
    // status, with 10 items per page.
    if (isFirstPage) {
      page = 1;
      params.put("ba_id", spec.getLabel());
      params.put("sname", searchName);
      params.put("lng", LocationCache.INSTANCE.getLng());
      params.put("lat", LocationCache.INSTANCE.getLat());
      params.put("audit_status", auditStatus);
      params.put("page", page);
      params.put("size", 10);
    } else {
      page++;
      params.put("page", page);
    }

    // The mapper turns the response into the page wrapper that showPage reads; the call runs on io
    // and results arrive on the main thread.
    Disposable disposable = ApiServices
        .getBusUnionApi()
        .getJoinApplyList(params)
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> showPage(isFirstPage, data), throwable -> showError(throwable));

    disposables.add(disposable);
  }

  /**
   * On success the row is removed locally instead of reloading the page.
   */
  private void submitAudit(BusUnionJoinApplyData data, String status) {
    Disposable disposable = ApiServices
        .getBusUnionApi()
        .dealJoinApply(data.getAuditId(), status)
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseStatusChecker())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> showLoading())
        .subscribe(dd -> removeAudited(data), throwable -> {
          ToastUtils.showToast(throwable.getMessage() == null ? "" : throwable.getMessage());
          dismissLoading();
        });
    disposables.add(disposable);
  }

  private void removeAudited(BusUnionJoinApplyData data) {
    dismissLoading();
    // Only the application row is removed, so its date title stays even when the group becomes
    // empty.
    items.remove(data);
    adapter.notifyDataSetChanged();
  }

  public void dismissLoading() {
    if ((loadingDialog != null) && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void showLoading() {
    if (loadingDialog == null) {
      // The dialog is built on the host activity and reused after that.
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }
}
