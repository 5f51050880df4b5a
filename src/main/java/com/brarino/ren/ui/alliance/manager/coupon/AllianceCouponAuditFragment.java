/*
 * Fragment for coupon audits. It shows three status sub-tabs above a pager with one page per
 * status, and fills each tab's count from a network request. It gets the alliance id from its
 * host, which must implement LabelProvider or attaching fails. Tapping a sub-tab moves the
 * selection in the shared tabs list and turns the pager to the same index. The count request is
 * tracked in a CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.alliance.manager.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.alliance.LabelProvider;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.CompatTab;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.alliance.manager.compat.AllianceCompatSubTabAdapter;
import com.gardevex.uilib.weight.LimitedViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllianceCouponAuditFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_alliance_coupon_audit_tab_list)
    RecyclerView rvAllianceCouponAuditTabList;
    @BindView(R.id.vp_alliance_coupon_audit_pager)
    LimitedViewPager vpAllianceCouponAuditPager;

    /**
     * Set in onAttach and read in loadAuditCounts to send the alliance id with the count request.
     */
    private LabelProvider allianceSpec;
    private AllianceCompatSubTabAdapter subTabAdapter;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Three tabs whose order matches the pager pages and the count indexes in loadAuditCounts.
     * Each subtitle starts as "-" until the counts arrive.
     */
    private List<CompatTab> tabs = new ArrayList<>(3);
    Unbinder unbinder;

    public AllianceCouponAuditFragment() {
        tabs.add(new CompatTab("待审核", "-", true));
        tabs.add(new CompatTab("派发中", "-", false));
        tabs.add(new CompatTab("已下架", "-", false));
    }

    public static AllianceCouponAuditFragment newInstance() {
        return new AllianceCouponAuditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_coupon_audit_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the views this binding filled.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subTabAdapter = new AllianceCompatSubTabAdapter(tabs);
        subTabAdapter.setOnItemClickListener(this);

        rvAllianceCouponAuditTabList.setHasFixedSize(true);
        rvAllianceCouponAuditTabList.setAdapter(subTabAdapter);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        AllianceCouponPagerAdapter adapter = new AllianceCouponPagerAdapter(getChildFragmentManager());
        vpAllianceCouponAuditPager.setAdapter(adapter);
        // A limit of 2 around the current page covers all three pages, so none are destroyed while
        // swiping.
        vpAllianceCouponAuditPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request before unbinding keeps a late result from updating the tab
        // list after the views are released.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without LabelProvider throws at once, rather than failing later when
        // loadAuditCounts reads the label.
        if (context instanceof LabelProvider) {
            allianceSpec = (LabelProvider) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() + " must implement AllianceSpec");
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The counts are requested again each time lazyLoad runs.
        loadAuditCounts();
    }

    private void loadAuditCounts() {
        // The request runs on the io scheduler and passes through HttpResponseDataMapper. The
        // result is handled on the main thread, and any error goes to Logger.error, leaving the
        // "-" subtitles in place.
        Disposable disposable = ApiServices.getBusUnionApi().getCouponAuditCount(allianceSpec.getLabel())
                .subscribeOn(Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
                    // Wait, sending and offline counts go to tab indexes 0, 1 and 2, matching the
                    // order the constructor adds the tabs.
                    setTabSubtitle(0, count.getWaitNum());
                    setTabSubtitle(1, count.getSendingNum());
                    setTabSubtitle(2, count.getOfflineNum());
                    // One full rebind after all three subtitles are set redraws the whole strip in
                    // a single pass.
                    subTabAdapter.notifyDataSetChanged();
                }, Logger::error);
        disposables.add(disposable);
    }

    private void setTabSubtitle(int i, String subtitle) {
        tabs.get(i).setSubtitle(subtitle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Exactly one tab ends up selected. For example, position 2 sets tabs 0 and 1 to
        // unselected and tab 2 to selected, and the pager then moves to page 2.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        vpAllianceCouponAuditPager.setCurrentItem(position);
    }
}
