/*
 * Shows one page of the income screen, listing orders for the order type passed to newInstance,
 * with pull-to-refresh and load-more. onCreateView binds the views. onActivityCreated builds the
 * presenter, which registers itself through setPresenter, and wires the adapter and refresh
 * layout. onStart lets the presenter subscribe, and onLazyLoad asks for the first page. Gestures
 * call requestPage, the presenter answers through showOrderList and setNoMoreData, and
 * onDestroyView stops pending requests before unbinding the views.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.IncomeOrderItem;
import com.brarino.ren.data.bean.income.IncomeOrderType;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MainIncomeSubFragment extends BaseFragment implements MainIncomeSubView, OnRefreshLoadMoreListener {

    private MainIncomeSubPresenter presenter;
    private MainIncomeSubAdapter adapter;
    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * The order type travels in the arguments bundle and is read back in onActivityCreated,
     * defaulting to an empty string when absent.
     */
    public static MainIncomeSubFragment newInstance(String orderType) {
        MainIncomeSubFragment fragment = new MainIncomeSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestPage(false);
    }

    @Override
    public void showOrderList(boolean refresh, List<IncomeOrderType> items) {
        // Finishing the refresh or load-more stops the spinner, which is why the presenter also
        // calls this method after a failed request.
        if (refresh) {
            adapter.setNewData(items);
            smartRefreshLayout.finishRefresh();
        } else {
            // No items are passed on load-more. This branch relies on the list given to setNewData
            // on refresh being the one the presenter keeps appending to, so a redraw is enough to
            // show the new rows.
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(MainIncomeSubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // requestPage adds to the presenter's disposable set, so it relies on subscribe in onStart
        // having created it.
        presenter.requestPage(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String orderType = getArguments().getString("extra_order_type", "");
        // The constructor calls setPresenter on this fragment, so the presenter field is set
        // without keeping the result.
        new MainIncomeSubPresenterImpl(this, orderType);

        adapter = new MainIncomeSubAdapter(new ArrayList<>(0));
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Items fade in only the first time each is shown, not on every rebind while scrolling.
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            IncomeOrderType item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // only single order rows open the order detail
            if (item.getItemType() == IncomeOrderType.ITEM_DATA) {
                IncomeOrderItem orderItem = (IncomeOrderItem) item;
                ARouter.getInstance().build("/flow/order/info")
                        .withString("extra_flow_order_id", orderItem.getId())
                        .navigation();
            }
        });
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        adapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Load-more starts in the no-more state until the first page's response calls
        // setNoMoreData.
        smartRefreshLayout.setNoMoreData(true);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_income_sub_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first cancels pending requests, so their callbacks do not reach views that
        // unbind is about to clear.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

}
