/*
 * Shows one audit list with pull-to-refresh, load-more, and a state layout that switches among
 * loading, empty, error and content. onActivityCreated creates the presenter and wires up the
 * list. onStart calls presenter.onPause2 so its disposables and shop store exist, and loadData
 * starts the first refresh. Results return through the view methods here. onDestroyView calls
 * presenter.onResume2 to drop pending requests before the views are unbound.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseManagementAuditFragment extends BaseFragment implements AdvertiseManagementAuditView, OnRefreshLoadMoreListener {

    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private AdvertiseManagementAuditAdapter adapter;
    private AdvertiseManagementAuditPresenter presenter;

    public static AdvertiseManagementAuditFragment newInstance() {
        return new AdvertiseManagementAuditFragment();

    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        presenter.loadAds(true);
    }

    /**
     * Asks for the next page. If the request fails, the presenter steps the page number back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        presenter.loadAds(false);
    }

    @Override
    public void loadData(Bundle savedInstanceState)
    {
        super.loadData(savedInstanceState);
        presenter.loadAds(true);
    }
    @Override
    public void showError()
    {
        // Both finish calls run because this method cannot tell whether a refresh or a load-more
        // failed. false marks the operation as failed.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContent()
    {
        // Reached only after a successful load, since onComplete never follows onError. The
        // adapter's count decides between the empty and content states.
        if (adapter.getItemCount() == 0)
        {
            stateLayout.showState("EMPTY_STATE");
        }
        else
        {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData)
    {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showItems(List<ShopAdsItem> items)
    {
        adapter.setItems(items);
        // Ends only the refresh indicator; appendItems ends the load-more indicator.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void appendItems()
    {
        // The adapter already holds the presenter's list, which the presenter extended in place,
        // so a full redraw is enough.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new AdvertiseManagementAuditPresenter(this, ApiRepository.getInstance());

        // The screen stays in the loading state until the first response picks empty, content or
        // error.
        stateLayout.showState("LOADING_STATE");
        // Retry from the error state.
        stateLayout.setStateEventListener((state, view) ->
        {
            // Only the error state reacts to taps, and it retries as a fresh refresh from page 1.
            if (state.equals("EXCEPTION_STATE"))
            {
                stateLayout.showState("LOADING_STATE");
                presenter.loadAds(true);
            }
        });

        adapter = new AdvertiseManagementAuditAdapter(getActivity(), new ArrayList<>(0));
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // One listener handles both pull-down and pull-up, routing them to onRefresh and
        // onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.advertise_management_audit_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }
    @Override
    public void onDestroyView() {
        // Pending requests are cancelled first, so no response reaches views that unbind is about
        // to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.onPause2();
    }

}
