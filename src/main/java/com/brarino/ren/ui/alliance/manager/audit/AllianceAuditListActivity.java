/*
 * Shows alliance join applications in three tabs, one per audit status, each backed by a pager
 * page, with a search box that sends its keyword to every attached page. onCreate binds the views,
 * injects allianceId from the intent and then builds the tab list and the pager. Tab clicks and
 * page swipes both go through onItemClick, so the highlighted tab and the shown page stay in step.
 * Pages register for search as they attach, and onLazyLoad fetches per-status counts that replace
 * the tab subtitles.
 */
package com.brarino.ren.ui.alliance.manager.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.CompatTab;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyCount;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/alliance/audit/list")
public class AllianceAuditListActivity extends BaseActivity implements LabelProvider, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.navigation_back)
    ImageView navigationBack;
    @BindView(R.id.et_alliance_shop_audit_search_value)
    EditText etAllianceShopAuditSearchValue;
    @BindView(R.id.btn_alliance_shop_audit_search_submit)
    Button btnAllianceShopAuditSearchSubmit;
    @BindView(R.id.rv_alliance_audit_list_tab_list)
    RecyclerView rvAllianceAuditTabList;
    @BindView(R.id.vp_alliance_audit_list_container)
    ViewPager vpAllianceAuditPager;

    /**
     * Set by ARouter injection in onCreate and null if the intent had no such extra. The count
     * request and getLabel both use it.
     */
    @Autowired(name = "extra_business_alliance_id")
    String allianceId;

    private AuditTabAdapter tabAdapter;
    /**
     * Filled by onAttachFragment with the pages that accept search, and empty until the pager
     * attaches them.
     */
    private List<AuditSearchable> fragments = new ArrayList<>(3);
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tab order must match AuditPagerAdapter's page order and the indices used in updateCounts.
     */
    private List<CompatTab> tabs = new ArrayList<>(3);

    public AllianceAuditListActivity() {
        // Each tab starts with subtitle "0" until counts arrive, and only the first is selected,
        // matching the pager's initial page 0.
        tabs.add(new CompatTab("待审核", "0", true));
        tabs.add(new CompatTab("审核成功", "0", false));
        tabs.add(new CompatTab("审核未通过", "0", false));
    }

    /**
     * Indices 0, 1 and 2 take the waiting, success and fail counts. The CompatTab objects are
     * changed in place, so notifyDataSetChanged is needed to redraw them.
     */
    private void updateCounts(BusUnionJoinApplyCount count) {
        setTabSubtitle(0, count.getWaitNum());
        setTabSubtitle(1, count.getSuccessNum());
        setTabSubtitle(2, count.getFailNum());

        tabAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_audit_list);
        ButterKnife.bind(this);
        // Injection must come before setupViews and before any request that reads allianceId.
        ARouter.getInstance().inject(this);

        setupViews();
    }

    private void setupViews() {
        tabAdapter = new AuditTabAdapter(tabs);
        tabAdapter.setOnItemClickListener(this);
        rvAllianceAuditTabList.setHasFixedSize(true);
        rvAllianceAuditTabList.setAdapter(tabAdapter);

        AuditPagerAdapter pagerAdapter = new AuditPagerAdapter(getSupportFragmentManager());
        vpAllianceAuditPager.setAdapter(pagerAdapter);
        vpAllianceAuditPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes reuse the tab-click path with a null view, which onItemClick never reads,
                // so the highlight follows the page.
                onItemClick(tabAdapter, null, position);
            }
        });
        // A limit of 3 with only three pages keeps every page alive while it is off screen.
        vpAllianceAuditPager.setOffscreenPageLimit(3);
    }

    private void setTabSubtitle(int index, String subtitle) {
        tabs.get(index).setSubtitle(subtitle);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The contains check keeps a fragment from being added twice if it is attached again.
        if (fragment instanceof AuditSearchable && !fragments.contains(fragment)) {
            fragments.add((AuditSearchable) fragment);
        }
    }

    @OnClick(R.id.btn_alliance_shop_audit_search_submit)
    public void clickSearch() {
        // An empty box sends an empty keyword to every registered page.
        String keyword = etAllianceShopAuditSearchValue.getText().toString();
        synchronized (this) {
            for (AuditSearchable fragment : fragments) {
                fragment.search(keyword);
            }
        }
        hideKeyboard();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // The request runs on an IO thread, HttpResponseDataMapper unwraps the response, and the
        // counts are applied on the main thread. On failure the error is logged and the subtitles
        // keep their previous values.
        Disposable disposable = ApiServices.getBusUnionApi().getJoinApplyCount(allianceId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe($ -> updateCounts($), Logger::error);
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super ends a pending count request, so updateCounts cannot run after
        // the activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks only the tab at position as selected; for example, position 1 selects tab 1 and
        // clears tabs 0 and 2.
        for (int i = 0; i < tabs.size(); ++i) {
            CompatTab tab = tabs.get(i);
            tab.setSelected(i == position);
        }
        adapter.notifyDataSetChanged();

        vpAllianceAuditPager.setCurrentItem(position);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    public String getLabel() {
        // The label is allianceId, which is null when injection found no extra.
        return allianceId;
    }
}
