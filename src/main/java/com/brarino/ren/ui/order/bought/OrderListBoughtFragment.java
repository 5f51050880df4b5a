/*
 * Shows the bought-order tabs as a grid above a pager with one page per tab, and relays tab taps
 * to the presenter. The presenter arrives through onValue. loadInitialData asks it to build the
 * tabs, and it answers through showTabs, refreshTabs and selectTab. Both adapters start with empty
 * lists and receive the presenter's list in showTabs. subscribe in onStart and unsubscribe in
 * onDestroyView tie the presenter's lifecycle to this fragment.
 */
package com.brarino.ren.ui.order.bought;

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
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtPagerAdapter;
import com.gardevex.uilib.weight.LimitedViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrderListBoughtFragment extends BaseFragment implements OrderListBoughtView {

    public final static OrderListBoughtFragment newInstance() {
        return new OrderListBoughtFragment();
    }

    @BindView(R.id.order_list_bought_recycler_view)
    RecyclerView orderListBoughtRecyclerView;

    @BindView(R.id.order_list_bought_view_pager)
    LimitedViewPager orderListBoughtViewPager;

    private Unbinder unbinder;
    private OrderListTabAdapter tabAdapter;
    private OrderListBoughtPagerAdapter pagerAdapter;
    private OrderListBoughtPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pagerAdapter = new OrderListBoughtPagerAdapter(getChildFragmentManager(), new ArrayList<>(0));
        orderListBoughtViewPager.setAdapter(pagerAdapter);
        // 5 is the six-tab count minus one.
        orderListBoughtViewPager.setOffscreenPageLimit(5);

        tabAdapter = new OrderListTabAdapter(hostActivity, new ArrayList<>(0));
        tabAdapter.setOnItemClickListener((v, position) -> {
            // The tap goes through the presenter, so the selection flags and the visible page
            // change together.
            presenter.onTabSelected(position);
        });

        // Six columns put all six tabs on one row.
        orderListBoughtRecyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 6));
        orderListBoughtRecyclerView.setHasFixedSize(true);
        orderListBoughtRecyclerView.setAdapter(tabAdapter);

    }

    @Override
    public void loadInitialData(Bundle savedInstanceState) {
        super.loadInitialData(savedInstanceState);

        // initTabs reads the list the presenter builds in subscribe, so subscribe must already
        // have run when this is called.
        presenter.initTabs();
    }

    @Override
    public void onValue(OrderListBoughtPresenter value) {
        presenter = value;
    }

    @Override
    public void refreshTabs() {
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_list_bought_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showTabs(List<ManagementTab> tabs) {
        tabAdapter.setTabs(tabs);
        // Both adapters receive the same list, so tab labels and page count stay in step.
        pagerAdapter.updateTabs(tabs);
    }

    @Override
    public void selectTab(int position) {
        // false jumps straight to the page without a scroll animation.
        orderListBoughtViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter's work is cleared before unbind nulls the bound views.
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
