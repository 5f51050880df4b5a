/*
 * Shows the tab strip and the paged goods lists, and carries out what the presenter asks. Tab taps
 * and page swipes both go to presenter.selectTab, which answers through notifyTabsChanged and
 * selectPage, so the strip and the pager stay on the same index. The presenter arrives through
 * onValue, called from the presenter's own constructor. subscribe runs on every onStart and
 * unsubscribe on onDestroyView. Child pages that implement GoodsManagerChildListener register
 * themselves on attach, and each value passed to filterChildren is forwarded to them.
 */
package com.brarino.ren.ui.goods.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsManagerFragment extends BaseFragment implements GoodsManagerView {

    @BindView(R.id.rv_goods_manager_tab)
    RecyclerView rvGoodsManagerTab;

    @BindView(R.id.vp_goods_manager_content)
    ViewPager vpGoodsManagerContent;

    private ManagementTabAdapter tabAdapter;
    /**
     * Filled by onAttachFragment with each attached child page that implements the listener;
     * filterChildren walks it in attach order.
     */
    private List<GoodsManagerChildListener> childListeners = new ArrayList<>(2);
    private GoodsManagerPagerAdapter pagerAdapter;
    private GoodsManagerPresenter presenter;
    Unbinder unbinder;

    public static GoodsManagerFragment newInstance() {
        return new GoodsManagerFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.presenter.selectDefaultTab();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both adapters start on empty lists; showTabs later fills them with the presenter's
        // lists.
        pagerAdapter = new GoodsManagerPagerAdapter(getChildFragmentManager(), new ArrayList<>());
        vpGoodsManagerContent.setAdapter(pagerAdapter);
        // A limit of 3 around the current page keeps all four status pages created from any
        // position: from page 0, pages 1 to 3 are all within reach.
        this.vpGoodsManagerContent.setOffscreenPageLimit(3);
        this.vpGoodsManagerContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping reports the new page to the presenter, which updates the tab
                // highlighting and then asks for that same page through selectPage.
                presenter.selectTab(position);
            }
        });

        this.tabAdapter = new ManagementTabAdapter(hostActivity, new ArrayList<>());
        this.tabAdapter.setOnTabClickListener((view, position) -> presenter.selectTab(position));
        // Four spans put the four status tabs on one row; the two visibility tabs fill half of it.
        rvGoodsManagerTab.setLayoutManager(new GridLayoutManager(hostActivity, 4));
        rvGoodsManagerTab.setHasFixedSize(true);
        rvGoodsManagerTab.setAdapter(tabAdapter);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Only children implementing the listener are collected, so other child fragments never
        // get filter values.
        if (childFragment instanceof GoodsManagerChildListener) {
            this.childListeners.add((GoodsManagerChildListener) childFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter empties its tab lists before the view bindings are dropped.
        this.presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onValue(GoodsManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTabs(List<ManagementTab> tabs) {
        this.pagerAdapter.setTabs(tabs);
        this.tabAdapter.setTabs(tabs);
        // Switching tab sets always returns the pager to the first page without animation,
        // matching the presenter marking index 0 as selected.
        this.vpGoodsManagerContent.setCurrentItem(0, false);
    }

    @Override
    public void notifyTabsChanged() {
        this.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void filterChildren(String filter) {
        for (GoodsManagerChildListener childListener : childListeners) {
            childListener.onFilterChanged(filter);
        }
    }

    @Override
    public void selectPage(int position) {
        vpGoodsManagerContent.setCurrentItem(position, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
