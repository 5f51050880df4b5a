/*
 * Builds one tab list and a ViewPager of AllianceRateAuditSubFragment pages, each keyed by its
 * position as a string. Views are found in onCreateView and wired in onActivityCreated. lazyLoad
 * fetches the counts with the host activity's label, which onAttach requires. The count request
 * writes subtitles into the shared tabs list, and a tab click changes its selected flags and moves
 * the pager. Requests still running are cleared when the view is destroyed.
 */
package com.brarino.ren.ui.alliance.manager.rate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.CompatTab;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.alliance.manager.compat.AllianceCompatSubTabAdapter;
import com.brarino.ren.ui.alliance.manager.rate.sub.AllianceRateAuditSubFragment;
import com.gardevex.uilib.weight.LimitedViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Commission-rate audit tab: three status sub-tabs (waiting, passed, failed) with their counts
 * above a pager of rate audit lists. A tab position is the page index and the audit status sent.
 */
public class AllianceRateAuditFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Package-private and assigned in onCreateView; both stay null before it runs.
     */
    RecyclerView rvAllianceRateAuditTabList;
    LimitedViewPager vpAllianceRateAuditPager;

    /**
     * The host activity, cast in onAttach; its label is sent with each count request.
     */
    private LabelProvider allianceSpec;
    private AllianceCompatSubTabAdapter subTabAdapter;
    /**
     * Cleared rather than disposed in onDestroyView, so it can still take requests if the view is
     * created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Subtitles show "-" until the counts arrive.
     */
    private List<CompatTab> tabs = new ArrayList<>(3);

    /**
     * The tabs are built in the constructor, so they outlive a recreated view for as long as this
     * instance lives; only the first starts selected.
     */
    public AllianceRateAuditFragment() {
        tabs.add(new CompatTab("待审核", "-", true));
        tabs.add(new CompatTab("已通过", "-", false));
        tabs.add(new CompatTab("未通过", "-", false));
    }

    public static AllianceRateAuditFragment newInstance() {
        return new AllianceRateAuditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_rate_audit_fragment, container, false);
        rvAllianceRateAuditTabList = view.findViewById(R.id.rv_alliance_rate_audit_tab_list);
        vpAllianceRateAuditPager = view.findViewById(R.id.vp_alliance_rate_audit_pager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subTabAdapter = new AllianceCompatSubTabAdapter(tabs);
        subTabAdapter.setOnItemClickListener(this);

        rvAllianceRateAuditTabList.setHasFixedSize(true);
        rvAllianceRateAuditTabList.setAdapter(subTabAdapter);

        vpAllianceRateAuditPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 2 become "0", "1" and "2", the argument each sub-fragment
                // receives.
                return AllianceRateAuditSubFragment.newInstance(String.valueOf(position));
            }

            @Override
            public int getCount() {
                // The page count follows the tab list, which keeps pager and tabs the same length.
                return tabs.size();
            }
        });
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild the lists.
        vpAllianceRateAuditPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host's label is the alliance id.
        if (context instanceof LabelProvider) {
            allianceSpec = (LabelProvider) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() + " must implement AllianceSpec");
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs here, not in onActivityCreated; the request needs the allianceSpec set in onAttach.
        loadAuditCounts();
    }

    private void loadAuditCounts() {
        // Failures are only logged, so the subtitles keep their earlier values.
        Disposable disposable = ApiServices.getBusUnionApi().getRateAuditCount(allianceSpec.getLabel())
                .subscribeOn(Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
                    // Indexes 0 to 2 must match the constructor's tab order: waiting, passed,
                    // failed.
                    tabs.get(0).setSubtitle(count.getWaitNum());
                    tabs.get(1).setSubtitle(count.getSuccessNum());
                    tabs.get(2).setSubtitle(count.getFailNum());
                    // The whole list is refreshed, since all three subtitles change.
                    subTabAdapter.notifyDataSetChanged();
                }, Logger::error);
        // Kept so that onDestroyView can cancel a request that is still running.
        disposables.add(disposable);
    }

    /**
     * Leaves exactly one tab selected and moves the pager to the same index.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // Clicking the tab that is already selected still redraws the list and sets the same
            // page.
            tabs.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        vpAllianceRateAuditPager.setCurrentItem(position);
    }
}
