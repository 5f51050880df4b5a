/*
 * Shows one category of items in a load-more list and opens an editor screen when a row is tapped.
 * The category comes from the arguments set by newInstance. onActivityCreated builds the
 * presenter, adapter and refresh layout, so onLoadMore, onCreate30 and onStart all depend on
 * running after it: until then presenter is null. onStart calls onPause2 so the presenter has
 * somewhere to keep its subscriptions, and the first-page request in onCreate30 needs that to have
 * happened; each later page comes through onLoadMore.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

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
import com.brarino.ren.data.bean.coupon.FlowTempItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.prompt.UpgradeChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MainFlowTempFragment extends BaseFragment implements FlowTempView, OnLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Unbinder unbinder;

    private FlowTempPresenter presenter;
    private MainFlowTempAdapter adapter;

    public MainFlowTempFragment() {
        // Required empty public constructor
    }

    /**
     * @param category template category
     * @return A new instance of fragment MainFlowTempFragment.
     */
    public static MainFlowTempFragment newInstance(String category) {
        // The category goes into the arguments, where onActivityCreated reads it back.
        MainFlowTempFragment fragment = new MainFlowTempFragment();
        Bundle args = new Bundle();
        args.putString("extra_temp_cate", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The field is null after onDestroyView unbinds the views, and a response can still arrive
        // then; in that case nothing changes.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void showFlowTemps(boolean isRefresh, List<FlowTempItem> items) {
        Logger.error("showFlowTempList:" + items.size());
        // A refresh hands the adapter a new list. A load-more passes none, because the presenter
        // has appended into the list it handed over on the last refresh, so notifying is enough;
        // the footer is then closed.
        if (isRefresh) {
            adapter.setNewData(items);
        } else {
            adapter.notifyDataSetChanged();
            if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showLoadError() {
        // false marks the load-more as failed rather than finished.
        if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onValue(FlowTempPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_flow_temp_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects the arguments from newInstance; a fragment made with the bare constructor has
        // none, and this line throws.
        final String category = getArguments().getString("extra_temp_cate");
        final UpgradeChecker upgradeChecker = new UpgradeChecker(hostActivity);

        // The presenter registers itself with this view
        new FlowTempPresenterImpl(this, category);
        adapter = new MainFlowTempAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        // Rows with activity type "1" to "5" open their matching editor with the item's activity
        // id. Other types, or a false result from checkAndShow, do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FlowTempItem item = (FlowTempItem) adapter.getItem(position);
            if (item == null) return;
            if (upgradeChecker.checkAndShow()) {
                switch (item.getActivity_type()) {
                    case "1": {
                        ARouter.getInstance()
                                .build("/activity/coupon/create")
                                .withString("extra_active_id", item.getActivity_id())
                                .navigation();
                    }
                    break;
                    case "2": {
                        ARouter.getInstance()
                                .build("/activity/share/create")
                                .withString("extra_active_id", item.getActivity_id())
                                .navigation();
                    }
                    break;
                    case "3": {
                        ARouter.getInstance()
                                .build("/activity/spike/create")
                                .withString("extra_active_id", item.getActivity_id())
                                .navigation();
                    }
                    break;
                    case "4": {
                        ARouter.getInstance()
                                .build("/member/fission/set")
                                .withString("extra_active_id", item.getActivity_id())
                                .navigation();
                    }
                    break;
                    case "5": {
                        ARouter.getInstance().build("/member/rebate/config")
                                .withString("extra_active_id", item.getActivity_id())
                                .navigation();
                    }
                    break;
                }
            }
        });

        recyclerView.setHasFixedSize(true);

        smartRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off; the first page comes from onCreate30 and later pages from
        // onLoadMore.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadPage(false);
    }

    @Override
    public void onCreate30(Bundle savedInstanceState) {
        super.onCreate30(savedInstanceState);
        // Loads page 1. loadPage adds to the presenter's disposables, so onStart must already have
        // called onPause2.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields; the null checks in the view callbacks then guard responses that
        // arrive later.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's CompositeDisposable exists before any load adds to it.
        presenter.onPause2();
    }
}
