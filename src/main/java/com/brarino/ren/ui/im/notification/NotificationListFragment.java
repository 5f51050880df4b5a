/*
 * Shows the current user's notifications in pages of 10 inside a pull-to-refresh layout.
 * onLazyInitView starts an automatic refresh, which reaches onRefresh and loads page 1, and
 * pulling up calls onLoadMore for the next page. loadMessages tracks the page in pageIndex and
 * keeps each request in a CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.im.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NotificationListAdapter adapter;

    /**
     * Stays 0 until the first refresh sets it to 1. After a failed load-more it is stepped back,
     * so the same page is requested again.
     */
    private int pageIndex;

    /**
     * Created once per fragment and only cleared, not disposed, so it still accepts requests if
     * the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        // 消息列表
        adapter = new NotificationListAdapter();
        // The empty-state layout is inflated with the RecyclerView as parent and shown while the
        // adapter has no items.
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    private void loadMessages(boolean refresh) {
        // Example: a load-more with pageIndex 2 steps it to 3 and asks for offset 20, limit 10.
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // The call pages by offset, the count of items before the page. Results are observed on
        // the main thread because the callback updates the adapter and the refresh layout; an
        // error ends the refresh or load-more and steps the page back.
        Disposable disposable = ApiRepository.getInstance().fetchNotifications(UserConfig.INSTANCE.getUid(),
                (pageIndex - 1) * 10, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    if (refresh) {
                        // A refresh replaces the list rather than appending to it.
                        adapter.setNewData(messages);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(messages);
                        smartRefreshLayout.finishLoadMore();
                        // Fewer than 10 items, for example 7, means the last page was reached, so
                        // load-more is turned off.
                        smartRefreshLayout.setNoMoreData(messages.size() < 10);
                    }
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        // A failed refresh leaves pageIndex at 1. Passing false marks the refresh
                        // as unsuccessful.
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        pageIndex--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh reaches onRefresh through the listener set in initViews, so the first load
        // takes the same path as a pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadMessages(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMessages(false);
    }

    @Override
    public void onDestroyView() {
        // Disposing requests before unbinding keeps a late result from calling into the refresh
        // layout after its field is nulled.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
