/*
 * Screen with two tabs that switches between a rate audit fragment and a coupon audit fragment in
 * one container. The tab list reports taps, and switchTab chooses which fragment to show. The
 * activity implements LabelProvider so the hosted fragments can read the alliance id that ARouter
 * injects from the Intent. onCreate sets up the layout, then binds views, then injects the id,
 * then builds the content.
 */
package com.brarino.ren.ui.alliance.manager.compat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.alliance.manager.coupon.AllianceCouponAuditFragment;
import com.brarino.ren.ui.alliance.manager.rate.AllianceRateAuditFragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/alliance/compat")
public class AllianceCompatActivity extends BaseActivity implements LabelProvider {

    @Autowired(name = "extra_business_alliance_id")
    String allianceId;

    @BindView(R.id.et_alliance_compat_search_value)
    EditText etAllianceCompatSearchValue;
    @BindView(R.id.btn_alliance_compat_search_submit)
    Button btnAllianceCompatSearchSubmit;
    @BindView(R.id.rv_alliance_compat_tab_list)
    RecyclerView rvAllianceCompatTabList;

    /**
     * The tab adapter receives this same list and changes its selection flags in place, so the
     * selection state lives here. The first entry maps to the rate fragment and the second to the
     * coupon fragment in switchTab.
     */
    private List<ManagementTab> tabs = new ArrayList<>(2);
    private AllianceRateAuditFragment rateAuditFragment;
    private AllianceCouponAuditFragment couponAuditFragment;

    /**
     * Tabs are filled at construction so the first tab is already selected when the adapter first
     * binds.
     */
    public AllianceCompatActivity() {
        tabs.add(new ManagementTab("佣金", true));
        tabs.add(new ManagementTab("店铺券", false));
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_compat);
        // Views must be bound before setupContent, because setupContent uses
        // rvAllianceCompatTabList.
        ButterKnife.bind(this);
        // Fills allianceId from the Intent before any fragment is attached and calls getLabel().
        ARouter.getInstance().inject(this);
        setupContent();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    private void setupContent() {
        AllianceCompatTabAdapter adapter = new AllianceCompatTabAdapter(tabs);
        // The adapter updates its own highlight before calling this listener, so switchTab only
        // has to swap the fragments.
        adapter.setOnTabClickListener((view, i) -> switchTab(i));

        rvAllianceCompatTabList.setHasFixedSize(true);
        rvAllianceCompatTabList.setAdapter(adapter);

        // Both fragments are created and added once; switching tabs reuses these instances and
        // does not recreate them.
        rateAuditFragment = AllianceRateAuditFragment.newInstance();
        couponAuditFragment = AllianceCouponAuditFragment.newInstance();
        addFragments(R.id.fl_alliance_compat_container, rateAuditFragment, couponAuditFragment);
    }

    /**
     * Index 0 shows the rate fragment and every other index shows the coupon fragment. In each
     * call the first argument is the fragment for the tapped tab.
     */
    private void switchTab(int i) {
        if (i == 0) {
            switchFragment(rateAuditFragment, couponAuditFragment);
        } else {
            switchFragment(couponAuditFragment, rateAuditFragment);
        }
    }

    // Supplies the alliance id to the hosted audit fragments.
    @Override
    public String getLabel() {
        return allianceId;
    }
}
