/*
 * Shows the cash list as a tab strip above a ViewPager and serves as the presenter's view. The
 * presenter pushes tabs, selection, toasts and navigation through MyCashListView. A tab tap and a
 * page swipe both go back to presenter.selectTab, which keeps the strip and the pager in step.
 * onStart runs onPause2 to set up presenter state, and onDestroyView runs onResume2 to clear
 * subscriptions.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的现金列表页面的 [MyCashListFragment]
 */
public class MyCashListFragment extends BaseFragment implements MyCashListView {

    @BindView(R.id.recycler_my_cash_list)
    RecyclerView recyclerView;
    @BindView(R.id.vp_my_cash_list)
    ViewPager viewPager;
    Unbinder unbinder;

    private MyCashListPresenter presenter;
    private MyCashListTabAdapter tabAdapter;
    private MyCashListPagerAdapter pagerAdapter;

    /**
     * 构建 [MyCashListFragment] 的实例。
     * @return 返回一个 [MyCashListFragment] 对象的实例。
     */
    public static MyCashListFragment newInstance() {
        return new MyCashListFragment();
    }

    @Override
    public void showTabs(List<ManagementTab> tabs) {
        // Both adapters get the same list, so select flags the presenter changes later are seen by
        // the tab strip.
        tabAdapter.setTabs(tabs);
        pagerAdapter.updateTabs(tabs);
    }

    @Override
    public void setPresenter(MyCashListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void navigateToWithdrawal(double cash) {
        // Passes the available amount to the withdrawal screen under the extra
        // "extra_cash_available".
        ARouter.getInstance().build("/cash/withdrawal")
                .withDouble("extra_cash_available",cash)
                .navigation();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyTabsChanged() {
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrentPage(int index) {
        // false jumps to the page without a scroll animation. If the page changes, onPageSelected
        // calls selectTab again with the same position, which only reapplies the same flags.
        viewPager.setCurrentItem(index,false);
    }

    @Override
    public void onCreate50(Bundle savedInstanceState) {
        super.onCreate50(savedInstanceState);
        // loadTabs reads the presenter's tabs and subscription container, both of which onPause2
        // creates.
        presenter.loadTabs();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both adapters start with empty lists, so nothing shows until showTabs supplies the tabs.
        pagerAdapter = new MyCashListPagerAdapter(getChildFragmentManager(),new ArrayList<>(0));
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps neighbouring pages alive, so with two tabs both pages stay created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.selectTab(position);
            }
        });

        // 初始化菜单栏的 RecyclerView
        tabAdapter = new MyCashListTabAdapter(hostActivity,new ArrayList<>(0));
        tabAdapter.setOnItemClickListener((view,position) -> {
            presenter.selectTab(position);
        });

        // Two spans put the two tabs side by side in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity,2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(tabAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.my_cash_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before the bound views are released.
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
