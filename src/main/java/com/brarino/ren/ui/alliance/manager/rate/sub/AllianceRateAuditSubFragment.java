/*
 * Shows one tab of rate-audit records filtered by an audit status, loaded ten at a time from the
 * alliance API. The user can refresh, load more, search by keyword and open a record's detail. The
 * hosting activity must implement LabelProvider, and its label goes into every request and every
 * detail route. Each request runs through loadPage into renderPage or onLoadError, and an
 * AllianceRateEvent removes the matching record from the list. All subscriptions sit in one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.alliance.manager.rate.sub;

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
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionRateAuditItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.event.alliance.AllianceRateEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.ui.alliance.manager.audit.AuditSearchable;
import com.gardevex.rxbus.RxBus;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllianceRateAuditSubFragment extends BaseFragment
        implements AuditSearchable, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    private Unbinder unbinder;
    /**
     * Set in onAttach and read by every request and by the detail route.
     */
    private LabelProvider spec;
    /**
     * Filled from the "extra_audit_status" argument in onLazyInitView and sent with every request.
     */
    private String auditStatus;
    private String keyword;

    private AllianceRateAuditSubAdapter adapter;

    /**
     * Page number of the latest request, starting at 1. It is changed before the request is sent:
     * reset to 1 on refresh, increased by one on load-more.
     */
    private int page;

    /**
     * One container for both the request subscriptions and the event subscription, so a single
     * clear in onDestroyView cancels them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The keyword starts empty, so requests made before any search send an empty keyword rather
     * than null.
     */
    public AllianceRateAuditSubFragment() {
        keyword = "";
    }

    /**
     * A refresh replaces the list and closes the pull-to-refresh indicator. A load-more appends
     * the page and closes the footer indicator.
     */
    private void renderPage(boolean refresh, PageWrapper<BusUnionRateAuditItem> pageWrapper) {
        if (refresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        // The empty or content state is chosen from the adapter's total after the change. An empty
        // later page therefore keeps the rows already shown, while an empty refresh shows the
        // empty state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
        // Set last, from the server's flag, so the footer stops offering load-more after the final
        // page. A later refresh whose flag is false turns load-more back on.
        smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
    }

    /**
     * Both indicators are closed as failed because this callback is not told which kind of load
     * failed. The exception state then covers any rows already shown, and tapping it reloads from
     * page 1 through the listener set in onActivityCreated.
     */
    private void onLoadError(Throwable throwable) {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    /**
     * Example: a refresh sends page 1, and two load-mores after it send pages 2 and 3. The page
     * size is fixed at 10.
     */
    private void loadPage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // The request runs on the io scheduler. HttpResponseDataMapper turns the response into a
        // page or an error, and results arrive on the main thread, where views can be changed.
        Disposable disposable = ApiServices.getBusUnionApi().getRateAuditList(spec.getLabel(), keyword, auditStatus, page, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<PageWrapper<BusUnionRateAuditItem>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> renderPage(refresh, res),
                        throwable -> onLoadError(throwable));
        // Kept so onDestroyView can cancel a request still in flight before the bound views are
        // cleared.
        disposables.add(disposable);
    }

    /**
     * Stores the audit status as the "extra_audit_status" argument, which onLazyInitView reads.
     */
    public static AllianceRateAuditSubFragment newInstance(String auditStatus) {
        AllianceRateAuditSubFragment fragment = new AllianceRateAuditSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_audit_status", auditStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // auditStatus must be set before the first loadPage because it is a request parameter. A
        // missing argument falls back to "0".
        auditStatus = getArguments().getString("extra_audit_status", "0");
        loadPage(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AllianceRateAuditSubAdapter();
        // The route carries the alliance label and the whole record as a Parcelable. A null item
        // returned for the position is ignored.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BusUnionRateAuditItem item = adapter.getItem(position);
            if (item != null) {
                ARouter.getInstance()
                        .build("/alliance/commission/audit/detail")
                        .withString("extra_alliance_id", spec.getLabel())
                        .withParcelable("extra_alliance_rate_item", item)
                        .navigation();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Shows the loading state until the first result arrives. Only the exception state reacts
        // to taps, and it retries with a fresh refresh.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((stateName, view) -> {
            if (stateName.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                loadPage(true);
            }
        });

        // Listens for AllianceRateEvent on the app-wide bus. Delivery moves to the main thread
        // before the adapter data is touched.
        Disposable disposable = RxBus.getInstance()
                .toObservable(AllianceRateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allianceRateEvent -> {
                    List<BusUnionRateAuditItem> items = adapter.getData();
                    for (BusUnionRateAuditItem item : items) {
                        // Removes only the first record whose id equals the event's rate id. The
                        // loop breaks right after the removal, so the list is not iterated again
                        // once it has changed. If no record matches, the list stays as it is.
                        if (item.getId().equals(allianceRateEvent.getRateId())) {
                            items.remove(item);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * Throws IllegalStateException when the host is not a LabelProvider, because spec is used by
     * every request and by the detail route.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LabelProvider) {
            spec = (LabelProvider) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() + " must implement AllianceSpec");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_rate_audit_sub_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed before unbind clears the view fields, so no result or event
        // callback reaches a cleared view.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Stores the keyword, then reloads from page 1. Later load-mores keep using this keyword until
     * the next search.
     */
    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        loadPage(true);
    }
}
