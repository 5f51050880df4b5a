/*
 * The view half of the wallet tabs. A horizontal tab strip sits over a ViewPager, and all
 * decisions come from the presenter set through setPresenter. onActivityCreated builds both
 * adapters empty; the presenter later fills them through setTabs and setFragments. A tab click
 * goes to the presenter, which answers with notifyTabsChanged and selectTab. A presenter must be
 * set before initData or onStart run, since both call it directly.
 */
package com.brarino.ren.ui.wallet.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.wallet.manager.adapter.FragmentListPagerAdapter;
import com.brarino.ren.ui.wallet.manager.adapter.WalletTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class WalletTabFragment extends BaseFragment implements WalletTabView {
    private FragmentListPagerAdapter pagerAdapter;
    private WalletTabAdapter adapter;
    @BindView(R.id.rv_wallet_tab_layout)
    RecyclerView rvWalletTabLayout;
    @BindView(R.id.vp_wallet_tab_layout)
    ViewPager vpWalletTabLayout;
    private Unbinder unbinder;
    private WalletTabPresenter presenter;

    public static WalletTabFragment newInstance() {
        return new WalletTabFragment();
    }

    /**
     * Redraws every tab, since the presenter may have changed the selected flag on any of them.
     */
    @Override
    public void notifyTabsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectTab(int position) {
        // Passing false jumps to the page without the scroll animation.
        vpWalletTabLayout.setCurrentItem(position, false);
    }

    /**
     * Needs pagerAdapter, so this works only after onActivityCreated has run.
     */
    @Override
    public void setFragments(List<Fragment> fragments) {
        pagerAdapter.setFragments(fragments);
    }

    @Override
    public void setPresenter(WalletTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with an empty list that setTabs later replaces.
        adapter = new WalletTabAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> presenter.onTabClicked(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWalletTabLayout.setLayoutManager(layoutManager);
        rvWalletTabLayout.setHasFixedSize(true);
        rvWalletTabLayout.setAdapter(adapter);
        // The child fragment manager makes the pages nested fragments of this one, so they follow
        // this fragment's lifecycle.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), new ArrayList<>(0));
        vpWalletTabLayout.setAdapter(pagerAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_tab_fragment, container, false);
        // The returned unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the view fields before the view goes away; any later call that touches them, such
        // as selectTab, would then hit null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    /**
     * Uses the adapter created in onActivityCreated, so that step must have run first.
     */
    @Override
    public void setTabs(List<ManagementTab> tabs) {
        adapter.setTabs(tabs);
    }
}
