/*
 * Shows the people a member has invited as a paged list with pull-to-refresh and load-more,
 * switching among loading, error, empty and content states. Unlike the balance page, its request
 * carries only the host's shop id and subtitle plus the page number, with no user token. Its
 * observer replaces the rows on refresh and appends to them on load more. The disposable container
 * must exist from onStart before any request subscribes, and onDestroyView clears it along with
 * the view bindings.
 */
package com.brarino.ren.ui.custom.detail.content.invite;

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
import com.brarino.ren.data.bean.customer.CustomInviteItem;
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

public class MemberDetailInviteFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    public static MemberDetailInviteFragment newInstance() {
        return new MemberDetailInviteFragment();
    }

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private CompositeDisposable disposables;

    /**
     * Host activity cast in onAttach, read on every request for the shop id and subtitle.
     */
    private DetailInfo specProvider;

    private MemberDetailInviteAdapter adapter;
    /**
     * Rows of the current listing: set to the first page's list on refresh and extended in place
     * by later pages.
     */
    private List<CustomInviteItem> records;
    /**
     * One-based number of the last requested page. It moves before sending and steps back if a
     * load-more request fails.
     */
    private int pageIndex;

    /**
     * The host activity must implement DetailInfo, because its shop id and subtitle feed every
     * request. Any other host fails here at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DetailInfo) {
            this.specProvider = (DetailInfo) context;
        } else {
            throw new NullPointerException(context.getClass().getName() + " must implement OnCustomerDetailBrowserSpecProvider");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_detail_pager_fragment, container, false);
        // The unbinder is kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new MemberDetailInviteAdapter();
        recyclerView.setAdapter(adapter);

        // Both refresh gestures are routed to this fragment's onRefresh and onLoadMore, which
        // differ only in the flag passed to loadPage.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading view shows until the first response arrives. An event reported while the
        // error state is shown switches back to loading and requests page 1 again.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((currentState, stateView) -> {
           if (currentState.equals("EXCEPTION_STATE")) {
               stateLayout.showState("LOADING_STATE");
               loadPage(true);
           }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The initial load always starts at page 1.
        loadPage(true);
    }

    @Override
    public void onDestroyView() {
        // clear cancels requests still in flight so no callback reaches unbound views, yet keeps
        // the container usable, so onStart creates it only once.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    private void loadPage(boolean refresh) {
        // Worked case: a refresh sets page 1, and load-mores ask for 2, then 3. If page 3 fails,
        // onError sets the index back to 2, so the next load-more asks for 3 again.
        if (refresh) {
            this.pageIndex = 1;
        } else {
            this.pageIndex += 1;
        }

        // The request runs on the io scheduler and HttpResponseDataMapper turns the response into
        // a page wrapper. Callbacks run on the main thread because they touch views. The page size
        // is fixed at 10.
        ApiServices.getIncomeApi().fetchCustomInviteList(specProvider.getShopId(),
                specProvider.getSubtitle(), pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PageWrapper<CustomInviteItem>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so onDestroyView can cancel it, which requires onStart to
                        // have created disposables already.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(PageWrapper<CustomInviteItem> inviteItemPageWrapper) {
                        if (refresh) {
                            // On refresh the returned list becomes both the field and the
                            // adapter's data.
                            records = inviteItemPageWrapper.getData();
                            adapter.setNewData(records);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Load more appends to the list last passed to setNewData and then
                            // redraws the whole list.
                            records.addAll(inviteItemPageWrapper.getData());
                            adapter.notifyDataSetChanged();
                            smartRefreshLayout.finishLoadMore();
                        }

                        // hasMore == 1 means further pages exist
                        smartRefreshLayout.setNoMoreData(inviteItemPageWrapper.getHasMore() != 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Only load-more undoes its page step, since a refresh stays at page
                            // 1. In either case the error view is shown.
                            pageIndex -= 1;
                            smartRefreshLayout.finishLoadMore();
                        }
                        stateLayout.showState("EXCEPTION_STATE");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success only, never after onError. It picks the
                        // empty view when no rows are shown and the content view otherwise.
                        if (adapter.getItemCount() == 0) {
                            stateLayout.showState("EMPTY_STATE");
                        } else {
                            stateLayout.showState("CoreState");
                        }
                    }
                });

    }
}
