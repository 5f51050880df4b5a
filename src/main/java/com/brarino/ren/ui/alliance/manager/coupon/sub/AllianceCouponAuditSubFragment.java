/*
 * Lists alliance coupons for one audit status, with pull-to-refresh, paging and keyword search.
 * The status comes from the fragment arguments, and the alliance id comes from the hosting
 * activity, which must implement LabelProvider. requestPage resets or advances pageIndex and
 * fetches a page of 10 on an IO thread. onPageLoaded then replaces or appends rows and switches
 * the StateLayout between empty and content, while onLoadError shows the error state. Tapping a
 * row routes to the audit detail screen with the alliance id and coupon id.
 */
package com.brarino.ren.ui.alliance.manager.coupon.sub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.ui.alliance.manager.audit.AuditSearchable;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Note 联盟优惠券审核(各个状态)
 */
public class AllianceCouponAuditSubFragment extends BaseFragment implements AuditSearchable, OnRefreshLoadMoreListener {

    private Unbinder unbinder;

    private AllianceCouponAuditSubAdapter adapter;

    /**
     * Page number of the last request, starting at 1. A refresh resets it to 1, and load-more
     * increments it before the request.
     */
    private int pageIndex;

    /**
     * Status value sent to the list API, taken from the "extra_audit_status" argument; "0" if the
     * argument is absent.
     */
    private String auditStatus;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * The hosting activity, cast in onAttach. Its label serves as the alliance id for both the
     * list request and the detail navigation.
     */
    private LabelProvider allianceSpec;

    /**
     * Starts empty, so the first request has no keyword. search replaces it, and later refreshes
     * and load-mores reuse it.
     */
    private String searchKeyword = "";

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A refresh replaces the rows and ends the refresh animation; a load-more appends rows and
     * ends the load-more animation.
     */
    private void onPageLoaded(boolean isRefresh, PageWrapper<BusUnionCouponAuditItem> pageWrapper) {
        if (isRefresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        // Checked after the data change, so an empty load-more page that follows earlier pages
        // still shows content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
        // Only hasMore == 1 keeps load-more open; any other value, such as 0, marks that there is
        // no more data.
        smartRefreshLayout.setNoMoreData(pageWrapper.getHasMore() == 1 ? false : true);
    }

    /**
     * This method is not told which kind of request failed, so it ends both animations as failed,
     * and the error state replaces the list.
     */
    private void onLoadError(Throwable e) {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    /**
     * Page size is fixed at 10, and the keyword and status are read at call time.
     */
    private void requestPage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }

        Disposable pageDisposable = ApiServices.getBusUnionApi()
                .getCouponAuditList(this.allianceSpec.getLabel(), searchKeyword, this.auditStatus, pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auditPageWrapper -> AllianceCouponAuditSubFragment.this.onPageLoaded(isRefresh, auditPageWrapper),
                        throwable -> {
                            // Undoes the increment on a failed load-more so the next attempt
                            // requests the same page. For example, pageIndex 3 becomes 4 for the
                            // request and goes back to 3. A failed refresh leaves it at 1.
                            if (!isRefresh) {
                                pageIndex -= 1;
                            }
                            onLoadError(throwable);
                        });
        // onDestroyView clears these, so no page callback reaches views that have been unbound.
        disposables.add(pageDisposable);
    }

    /**
     * Stores the status in the fragment arguments, which are kept when the fragment is recreated.
     */
    public static AllianceCouponAuditSubFragment newInstance(String status) {
        AllianceCouponAuditSubFragment fragment = new AllianceCouponAuditSubFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extra_audit_status", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestPage(false);
    }

    @Override
    public void search(String keyword) {
        // A new keyword always restarts the list from page 1.
        searchKeyword = keyword;
        requestPage(true);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // "0" is used when the arguments lack the status key.
        auditStatus = getArguments().getString("extra_audit_status", "0");

        requestPage(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AllianceCouponAuditSubAdapter();
        // The null check skips navigation when getItem gives no item for the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BusUnionCouponAuditItem item = AllianceCouponAuditSubFragment.this.adapter.getItem(position);
            if (item != null) {
                // These keys match the ones the detail screen's injector reads.
                ARouter.getInstance().build("/alliance/coupon/audit/detail")
                        .withString("extra_alliance_id", allianceSpec.getLabel())
                        .withString("extra_alliance_coupon_id", item.getCouponId())
                        .navigation();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(AllianceCouponAuditSubFragment.this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Shows loading until the first page answers.
        stateLayout.showState("LOADING_STATE");

        // Only events from the error state trigger a retry, and the retry restarts at page 1.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                requestPage(true);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than later, at the first getLabel call.
        if (context instanceof LabelProvider) {
            allianceSpec = (LabelProvider) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() + " must implement AllianceSpec");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.alliance_coupon_audit_sub_fragment, container, false);
        // The Unbinder is kept so that onDestroyView can clear the view fields.
        this.unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests are disposed before unbinding, so their callbacks cannot reach nulled views.
        disposables.clear();
        this.unbinder.unbind();
        super.onDestroyView();
    }
}
