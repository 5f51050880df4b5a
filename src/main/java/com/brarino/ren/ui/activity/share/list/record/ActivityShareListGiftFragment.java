/*
 * Lists coupon gift records for the host's active id as a paged, searchable list, following the
 * same layout and flow as the invite page. onAttach takes the host, onCreateView binds the views,
 * onActivityCreated builds the adapter and listener, and onLazyInitView makes the first request.
 * Later loads come from search, pull-to-refresh or load-more. pageIndex and searchKeyword persist
 * between loadData calls, and every request joins disposables, which is cleared when the view
 * goes.
 */
package com.brarino.ren.ui.activity.share.list.record;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.activity.TitleProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActivityShareListGiftFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_activity_share_list_search_value) EditText etActivityShareListSearchValue;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;
    private ActivityShareListGiftAdapter adapter;
    private TitleProvider host;
    private CompositeDisposable disposables = new CompositeDisposable();

    private String searchKeyword = "";
    /**
     * Defaults to 0; a refresh sets it to 1 before its request.
     */
    private int pageIndex;


    public static ActivityShareListGiftFragment newInstance() {
        return new ActivityShareListGiftFragment();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData(true);
    }

    @OnClick
    public void clickSearchSubmit() {
        // The text is trimmed, so surrounding spaces do not change the search, and an all-space
        // entry searches with an empty keyword.
        searchKeyword = etActivityShareListSearchValue.getText().toString().trim();
        loadData(true);
    }

    // Restarts from the first page on refresh, otherwise fetches the next page.
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        Disposable disposable = ApiRepository.getInstance()
                .fetchRecommendCoupons(host.getActiveId(), searchKeyword, pageIndex, 20)
                .subscribe(pageWrapper -> {
                    if (refresh) {
                        // A refresh swaps in the new page and drops earlier rows, while load-more
                        // appends.
                        adapter.setNewData(pageWrapper.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(pageWrapper.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Applied after both paths, so a refresh that finds more pages re-enables
                    // load-more after an earlier end of list.
                    smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // Rolls back the increment so the failed page is requested again next
                        // time; a failed page 2 returns pageIndex to 1.
                        pageIndex--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new ActivityShareListGiftAdapter();
        // The empty state shows when the list has no rows, including after a refresh that returns
        // nothing.
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Pull-to-refresh and load-more both call back into this fragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching outside a TitleProvider host throws at once, so loadData can rely on host.
        if (context instanceof TitleProvider) {
            host = (TitleProvider) context;
        } else {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_share_list_pager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // clear cancels pending requests so their callbacks do not reach views that were just
        // unbound, and it leaves disposables reusable for a new view.
        disposables.clear();
        super.onDestroyView();
    }
}
