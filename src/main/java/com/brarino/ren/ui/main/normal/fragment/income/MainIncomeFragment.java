/*
 * Shows today's takings and balance above a row of seven tabs that stay in step with a pager of
 * income lists. onActivityCreated connects the tab row and the pager in both directions. onStart
 * and onResume5 prepare and start the summary load, and onDestroyView cancels it before unbinding
 * the views it would write to. Both action buttons first go through UpgradeChecker.checkAndShow
 * and navigate only when it returns true.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.data.bean.income.OrderIncomeCount;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.repository.prompt.UpgradeChecker;

import java.util.ArrayList;
import java.util.List;

public class MainIncomeFragment extends BaseFragment implements
        IncomeView, MainIncomeTabAdapter.OnTabClickListener {

    @BindView(R.id.tv_main_income_today_title)
    TextView tvMainIncomeTodayTitle;
    @BindView(R.id.tv_main_income_today)
    TextView tvMainIncomeToday;
    @BindView(R.id.tv_main_income_balance)
    TextView tvMainInComeBalance;
    @BindView(R.id.rv_main_income_tab_list)
    RecyclerView rvMainIncomeTabList;
    @BindView(R.id.vp_main_income_pager)
    ViewPager vpMainIncomePager;

    private Unbinder unbinder;
    private IncomePresenter presenter;
    private UpgradeChecker upgradeChecker;

    /**
     * Shared by the tab adapter and the pager adapter; only the first tab starts selected,
     * matching the pager's first page.
     */
    private List<ManagementTab> tabs = new ArrayList<>(7);

    public MainIncomeFragment() {
        tabs.add(new ManagementTab("全部", true));
        tabs.add(new ManagementTab("商城订单", false));
        tabs.add(new ManagementTab("优惠买单", false));
        tabs.add(new ManagementTab("活动线上", false));
        tabs.add(new ManagementTab("到店核销", false));
        tabs.add(new ManagementTab("余额充值", false));
        tabs.add(new ManagementTab("已退款", false));
    }

    public static MainIncomeFragment newInstance() {
        return new MainIncomeFragment();
    }

    @Override
    public void onValue(IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showIncomeCount(OrderIncomeCount count) {
        // Needs the views bound; onDestroyView disposes the request before unbinding, so no late
        // result reaches nulled fields.
        tvMainIncomeTodayTitle.setText("今日收款  " + count.getReceiveNums() + "（笔）") ;
        tvMainIncomeToday.setText("￥" + count.getProductAmountTotal());
        tvMainInComeBalance.setText("￥" + count.getBalance());
    }

    @OnClick(R.id.tv_main_income_assets_manager)
    public void assetsManagerClicked() {
        if (upgradeChecker.checkAndShow()) {
            ARouter.getInstance()
                    .build("/income/manager")
                    .navigation();
        }
    }

    @OnClick(R.id.tv_main_income_income_analysis)
    public void incomeAnalysisClicked() {
        if (!upgradeChecker.checkAndShow()) return;
        // Passes the current shop id from ShopSession to the analysis screen.
        ARouter.getInstance()
                .build("/income/analysis")
                .withString("extra_shop_id", ShopSession.INSTANCE.getShopId())
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_income_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        upgradeChecker = new UpgradeChecker(hostActivity);

        MainIncomeTabAdapter tabAdapter = new MainIncomeTabAdapter(tabs);
        tabAdapter.setOnTabClickListener(this);
        rvMainIncomeTabList.setAdapter(tabAdapter);

        IncomePagerAdapter pagerAdapter = new IncomePagerAdapter(getChildFragmentManager(), tabs);
        vpMainIncomePager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side alive: from page 0, pages 1 to 5 stay built, and
        // page 6 waits until the pager moves closer.
        vpMainIncomePager.setOffscreenPageLimit(5);
        // Swiping the pager moves the tab highlight. Tapping a tab moves the pager through
        // onTabSelected, and the echo back into selectTab only selects the same tab again.
        vpMainIncomePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectTab(position);
            }
        });
    }

    @Override
    public void onResume5() {
        super.onResume5();
        // Reloads the summary each time onResume5 runs.
        presenter.loadIncomeSummary();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending summary request before the views it would update are cleared.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(View view, int position) {
        // false jumps to the page without the scroll animation.
        vpMainIncomePager.setCurrentItem(position, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadIncomeSummary needs a live CompositeDisposable, so this creates one, or replaces a
        // disposed one, first.
        presenter.onPause2();
    }
}
