/*
 * Lists share records for the host's active id as a paged, searchable list with pull-to-refresh
 * and load-more. onAttach takes the host, onCreateView binds the views, onActivityCreated builds
 * the adapter, and onLazyInitView triggers the first load. After that, every load comes from the
 * search button, a refresh or a load-more. pageIndex and searchKeyword persist across loadData
 * calls, and each request joins disposables, which is cleared with the view.
 */
package com.brarino.ren.ui.activity.share.list.invite;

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
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.activity.TitleProvider;
import com.brarino.ren.ui.activity.share.info.ActivityShareInfoInviteAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActivityShareListInviteFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_activity_share_list_search_value) EditText etActivityShareListSearchValue;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;
    private TitleProvider host;
    /**
     * Holds every in-flight request so onDestroyView can drop them before their callbacks touch
     * unbound views.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private String searchKeyword = "";
    /**
     * Page number of the last request; pages start at 1.
     */
    private int pageIndex = 1;
    private ActivityShareInfoInviteAdapter adapter;


    public static ActivityShareListInviteFragment newInstance() {
        return new ActivityShareListInviteFragment();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData(true);
    }

    @OnClick
    public void clickSearchSubmit() {
        // The text is taken as typed, without trimming. It is kept for later load-more calls until
        // the next search.
        searchKeyword = etActivityShareListSearchValue.getText().toString();
        loadData(true);
    }

    // Restarts from the first page on refresh, otherwise fetches the next page.
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            // Example: after a refresh asks for page 1, two load-mores ask for pages 2 and 3.
            pageIndex++;
        }
        Disposable disposable = ApiRepository.getInstance()
                .fetchShareRecords(host.getActiveId(), searchKeyword, pageIndex, 10)
                .subscribe(pageWrapper -> {
                    if (refresh) {
                        smartRefreshLayout.finishRefresh();
                        // A refresh replaces the list, while load-more appends below it.
                        adapter.setNewData(pageWrapper.getData());
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        adapter.addData(pageWrapper.getData());
                    }
                    // Runs on both paths, so a refresh that finds more pages turns load-more back
                    // on after an earlier end of list.
                    smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment so the next load-more asks again for the page that
                        // failed; for example, a failed page 3 leaves pageIndex at 2.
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

        adapter = new ActivityShareInfoInviteAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityShareRecordItem item = (ActivityShareRecordItem) adapter.getItem(position);
        });
        // Shows the empty_state layout whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Routes pull-to-refresh to onRefresh and load-more to onLoadMore on this fragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must supply getActiveId, so attaching to any other context throws at once
        // instead of failing later in loadData.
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
        // clear disposes pending requests but leaves the container usable, so a recreated view can
        // add new ones.
        disposables.clear();
        super.onDestroyView();
    }
}
