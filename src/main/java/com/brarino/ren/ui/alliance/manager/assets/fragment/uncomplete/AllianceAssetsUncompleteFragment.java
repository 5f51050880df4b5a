/*
 * Shows a paged, pull-to-refresh list of records from the amount wait-log call for the session's
 * alliance, with a header text giving their total count. Refresh, load-more and the first lazy
 * init all call loadData. loadData sets the shared page counter, requests 20 records off the main
 * thread and passes the result to showPage on the main thread. Rows reuse the adapter and row
 * layout of the completed list, and pending requests are cleared when the view is destroyed.
 */
package com.brarino.ren.ui.alliance.manager.assets.fragment.uncomplete;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionAmountTradeLog;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.alliance.manager.assets.fragment.complete.AllianceAssetsCompleteAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AllianceAssetsUncompleteFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_alliance_assets_uncomplete_count)
    TextView tvAllianceAssetsUncompleteCount;
    private CompositeDisposable disposables = new CompositeDisposable();
    private AllianceAssetsCompleteAdapter adapter;
    /**
     * Last page number requested. It is 1 after a refresh, goes up by one on load-more and goes
     * back down when a load-more fails.
     */
    private int page;

    @SuppressLint("SetTextI18n")
    private void showPage(boolean refresh, PageWrapper<BusUnionAmountTradeLog> pageWrapper) {
        // The header uses the total count from the response, not the number of rows loaded so far.
        // A count of 3 shows the text with 3 in it, and a count of 0 or less hides the header.
        if (pageWrapper.getCount() > 0) {
            tvAllianceAssetsUncompleteCount.setVisibility(View.VISIBLE);
            tvAllianceAssetsUncompleteCount.setText("未入账共" + pageWrapper.getCount() + "笔");
        } else {
            tvAllianceAssetsUncompleteCount.setVisibility(View.GONE);
            tvAllianceAssetsUncompleteCount.setText("未入账共0笔");
        }
        // Refresh replaces the rows and load-more appends them. Any hasMore other than 1 passes
        // true to setNoMoreData.
        if (refresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        smartRefreshLayout.setNoMoreData(pageWrapper.getHasMore() != 1);
    }

    /**
     * Example: with pages 1 and 2 loaded, page is 2. A load-more asks for 3; if it fails, page
     * drops back to 2, so the next attempt asks for 3 again.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        String allianceId = ShopSession.INSTANCE.getAllianceId();
        // The mapper step yields the PageWrapper the subscriber receives. Results are observed on
        // the main thread because both callbacks touch views.
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
                .getAmountWaitLog(allianceId, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> {
                    showPage(refresh, pageWrapper);
                }, throwable -> {
                    Logger.error(throwable);
                    // Passing false ends the matching indicator as a failure instead of leaving it
                    // running.
                    if (refresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }

    public static AllianceAssetsUncompleteFragment newInstance() {
        return new AllianceAssetsUncompleteFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because showPage and the empty view need it before the first load.
        adapter = new AllianceAssetsCompleteAdapter();
        // The empty layout appears whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_assets_uncomplete_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbinding so a late response cannot touch nulled views.
        // The container stays usable if the view is created again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
