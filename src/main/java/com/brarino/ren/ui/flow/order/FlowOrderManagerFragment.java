/*
 * Shows orders under three tabs, running, completed and closed, each a child fragment in a
 * ViewPager linked to a sliding tab strip. Views are bound in onCreateView. The pager is built in
 * onActivityCreated, which comes after onCreateView, so viewPager and tabLayout are already set
 * there.
 */
package com.brarino.ren.ui.flow.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.flow.order.pager.FlowOrderManagerCloseFragment;
import com.brarino.ren.ui.flow.order.pager.FlowOrderManagerCompleteFragment;
import com.brarino.ren.ui.flow.order.pager.FlowOrderManagerRunningFragment;
import com.brarino.ren.ui.flow.order.pager.FlowOrderPagerAdapter;
import com.gardevex.uilib.tab.SlidingTabLayout;

import java.util.ArrayList;

public class FlowOrderManagerFragment extends BaseFragment {

    public static FlowOrderManagerFragment newInstance() {
        return new FlowOrderManagerFragment();
    }

    @BindView(R.id.tab_flow_order_manager_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_flow_order_manager_pager)
    ViewPager viewPager;

    /**
     * The index order must match titles: position 0 pairs running with 进行中, 1 pairs completed with
     * 已完成, and 2 pairs closed with 已关闭.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] titles = new String[]{
            "进行中", "已完成", "已关闭"
    };

    private Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared first so that a repeated onActivityCreated on the same instance rebuilds three
        // pages instead of six.
        fragments.clear();
        fragments.add(FlowOrderManagerRunningFragment.newInstance());
        fragments.add(FlowOrderManagerCompleteFragment.newInstance());
        fragments.add(FlowOrderManagerCloseFragment.newInstance());
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        FlowOrderPagerAdapter adapter = new FlowOrderPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_order_manager, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
