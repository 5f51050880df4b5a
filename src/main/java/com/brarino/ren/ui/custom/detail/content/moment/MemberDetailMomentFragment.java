/*
 * Shows a customer's trend list with pull-to-refresh and load-more paging. Four paths call
 * loadPage: the refresh gesture, the load-more gesture, the lazy first load and a tap on the error
 * state. Each call requests one ten-item page for the host's shop id and subtitle, then updates
 * the list, the refresh layout and the state layout on the main thread. The host supplies these
 * values through DetailInfo, captured in onAttach. Requests are held in a CompositeDisposable that
 * is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.custom.detail.content.moment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.custom.detail.info.DetailInfo;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 顾客详情轨迹浏览页
 */
public class MemberDetailMomentFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Set in onCreateView when the views are bound, and used in onDestroyView to null the three
     * view fields.
     */
    private Unbinder unbinder;
    /**
     * Every request adds its subscription here, so onDestroyView can cancel any that are still
     * pending.
     */
    private CompositeDisposable disposables;
    /**
     * The current list: a refresh replaces it and load-more extends it in place.
     */
    private List<IncomeCustomTrendsItem> items;
    private MemberDetailMomentAdapter adapter;

    /**
     * The host activity, cast in onAttach, which supplies the shop id and subtitle for each
     * request.
     */
    private DetailInfo provider;
    /**
     * Number of the last page requested; a refresh sets it to 1.
     */
    private int page;

    public static MemberDetailMomentFragment newInstance() {
        return new MemberDetailMomentFragment();
    }

    /**
     * When clean is true, the list reloads from page 1 and is replaced; when false, the next page
     * is requested and appended.
     */
    private void loadPage(boolean clean) {

        if (clean) {
            page = 1;
        } else {
            page++;
        }

        // Shop id and subtitle from the host are the first two query values.
        ApiServices.getIncomeApi()
                .fetchCustomTrends(
                        provider.getShopId(),
                        provider.getSubtitle(),
                        page,
                        10
                ).subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PageWrapper<IncomeCustomTrendsItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PageWrapper<IncomeCustomTrendsItem> wrapper) {

                        // A refresh hands the new list to the adapter, and later load-more calls
                        // append to this same list reference before notifying the adapter.
                        if (clean) {
                            items = wrapper.getData();
                            adapter.setNewData(items);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            items.addAll(wrapper.getData());
                            adapter.notifyDataSetChanged();
                            smartRefreshLayout.finishLoadMore();
                        }

                        // Any hasMore value other than 1 marks the end, so the layout stops
                        // offering load-more; a later response with hasMore 1 turns it back on.
                        smartRefreshLayout.setNoMoreData(wrapper.getHasMore() != 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing false tells the refresh layout that the request failed.
                        if (clean) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            // Rolling back the page keeps the next load-more on the same page.
                            // After page 3, a failed request for 4 resets page to 3, and the retry
                            // asks for 4 again.
                            page--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        stateLayout.showState("EXCEPTION_STATE");
                    }

                    // onComplete never follows onError, so an error state stays visible. After a
                    // successful response, an empty adapter shows the empty state and any rows
                    // show the content state.
                    @Override
                    public void onComplete() {
                        if (adapter.getItemCount() == 0) {
                            stateLayout.showState("EMPTY_STATE");
                        } else {
                            stateLayout.showState("CoreState");
                        }
                    }
                });
    }

    /**
     * Both listener callbacks go through loadPage: onRefresh with clean true, onLoadMore with clean false.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * The first load uses clean true, so it starts at page 1 and replaces whatever the adapter
     * holds.
     */
    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        loadPage(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here and must exist before any loadPage result arrives, since
        // onNext and onComplete use it.
        adapter = new MemberDetailMomentAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays on until a response reports no more data.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state stays until the first response's onComplete or onError replaces it.
        stateLayout.showState("LOADING_STATE");
        // Only a tap on the error state starts a retry, and the retry reloads from page 1 rather
        // than repeating the failed page.
        stateLayout.setStateEventListener((state, errorView) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                loadPage(true);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DetailInfo, so a wrong host fails at attach time instead of when
        // loadPage first reads the provider.
        if (!(context instanceof DetailInfo)) {
            throw new NullPointerException(context.getClass().getName() + " must implement OnCustomerDetailBrowserSpecProvider");
        }
        this.provider = (DetailInfo) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_detail_pager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Subscriptions are cleared before unbinding, so a late response cannot touch views that
     * unbind has just set to null.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The instance is created only when absent. Since onDestroyView only clears it, the same
        // one is reused if the view is recreated, and loadPage's onSubscribe needs it to exist.
        if (disposables == null) disposables = new CompositeDisposable();
    }
}
