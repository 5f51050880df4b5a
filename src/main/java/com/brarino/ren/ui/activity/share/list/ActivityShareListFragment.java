/*
 * Shows two tabs over a ViewPager, an invite-record page and a gift-record page, each a child
 * fragment handed to FragmentTabAdapter with its tab title. onCreateView binds the views, and the
 * pager is wired later in onActivityCreated, so tabLayout and viewPager are already non-null
 * there. onDestroyView unbinds them again.
 */
package com.brarino.ren.ui.activity.share.list;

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
import com.brarino.ren.ui.activity.share.list.invite.ActivityShareListInviteFragment;
import com.brarino.ren.ui.activity.share.list.record.ActivityShareListGiftFragment;
import com.gardevex.uilib.pager.FragmentTabAdapter;
import com.gardevex.uilib.tab.SlidingTabLayout;

import java.util.ArrayList;

public class ActivityShareListFragment extends BaseFragment {

    @BindView(R.id.tab_activity_share_list_layout) SlidingTabLayout tabLayout;
    @BindView(R.id.vp_activity_share_list_pager) ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with the fragments list by index: the first labels the invite page and the
     * second the gift page.
     */
    private String[] tabTitles = new String[]{"推荐人记录", "礼品发放记录"};


    private Unbinder unbinder;

    public static ActivityShareListFragment newInstance() {
        return new ActivityShareListFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order of these adds sets the tab order and must match tabTitles.
        fragments.add(ActivityShareListInviteFragment.newInstance());
        fragments.add(ActivityShareListGiftFragment.newInstance());


        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_share_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
