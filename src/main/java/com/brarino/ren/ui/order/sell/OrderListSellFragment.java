/*
 * Shows a six-column strip of tabs above a view pager of order-list pages, and forwards tab taps
 * to the presenter. The presenter is attached from outside through setPresenter. onStart calls
 * subscribe, which builds the tab list, and onLazyLoad calls initTabs, which pushes that list into
 * both adapters through showTabs and selects the initial tab. Selection changes come back as
 * refreshTabs for the strip and setCurrentTab for the pager.
 */
package com.brarino.ren.ui.order.sell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.order.OrderListTabAdapter;
import com.brarino.ren.ui.order.sell.adapter.OrderListSellPagerAdapter;
import com.gardevex.uilib.weight.LimitedViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrderListSellFragment extends BaseFragment implements OrderListSellView {

    @BindView(R.id.order_list_sell_recycler_view)
    RecyclerView orderListSellRecyclerView;
    @BindView(R.id.order_list_sell_view_pager)
    LimitedViewPager orderListSellViewPager;

    private Unbinder unbinder;
    private OrderListTabAdapter tabAdapter;
    private OrderListSellPagerAdapter pagerAdapter;
    private OrderListSellPresenter presenter;

    public static OrderListSellFragment newInstance() {
        return new OrderListSellFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both adapters start with empty lists, and real tabs arrive only through showTabs.
        pagerAdapter = new OrderListSellPagerAdapter(getChildFragmentManager(), new ArrayList<>(0));
        orderListSellViewPager.setAdapter(pagerAdapter);
        // With the six tabs the presenter builds, a limit of 5 on each side keeps every page
        // fragment alive while switching tabs.
        orderListSellViewPager.setOffscreenPageLimit(5);
        tabAdapter = new OrderListTabAdapter(context, new ArrayList<>(0));
        tabAdapter.setOnItemClickListener((view, position) -> presenter.selectTab(position));
        // Six columns match the six tabs, so the strip lays them out in one row.
        orderListSellRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        orderListSellRecyclerView.setHasFixedSize(true);
        orderListSellRecyclerView.setAdapter(tabAdapter);
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // initTabs needs the tab list that presenter.subscribe creates in onStart to exist
        // already.
        presenter.initTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_list_sell_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending presenter work is cleared before the view references are unbound.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void refreshTabs() {
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrentTab(int position) {
        // Passing false switches pages without the scroll animation.
        orderListSellViewPager.setCurrentItem(position, false);
    }

    @Override
    public void setPresenter(OrderListSellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTabs(List<ManagementTab> tabs) {
        // Both adapters get the same list, so selection flags the presenter sets later show up
        // after refreshTabs.
        tabAdapter.setTabs(tabs);
        pagerAdapter.updateTabs(tabs);
    }
}
