/*
 * Shows a row of management tabs above paged lists and keeps the two in step through the
 * presenter. The activity hands in the presenter through onValue. onCreateView binds the views,
 * onActivityCreated builds both adapters with empty lists, onStart calls presenter.onPause2 to set
 * up the tab list, and loadData asks the presenter to push that list through showTabs. A tab tap
 * and a page swipe both go to presenter.selectTab, which answers with notifyTabsChanged and
 * selectPage.
 */
package com.brarino.ren.ui.advert.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.goods.manager.ManagementTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdvertManagerFragment extends BaseFragment
    implements AdvertManagerView {

  @BindView(R.id.rv_advert_manager_tab)
  RecyclerView rvAdvertManagerTab;
  @BindView(R.id.vp_advert_manager_pager)
  ViewPager vpAdvertManagerPager;

  private Unbinder unbinder;

  private AdvertManagerPresenter presenter;
  private ManagementTabAdapter tabAdapter;

  private AdvertManagerPagerAdapter pagerAdapter;

  public static AdvertManagerFragment newInstance() {
    return new AdvertManagerFragment();
  }

  @Override
  public void showTabs(List<ManagementTab> tabs) {
    pagerAdapter.setTabs(tabs);
    tabAdapter.setTabs(tabs);
  }

  @Override
  public void onValue(AdvertManagerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void loadData(Bundle savedInstanceState) {
    super.loadData(savedInstanceState);

    presenter.refreshTabs();
  }

  @Override
  public void notifyTabsChanged() {
    tabAdapter.notifyDataSetChanged();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // An offscreen limit of 3 keeps up to three pages alive on each side of the current one. With
    // four tabs, every page stays alive once it has been created.
    pagerAdapter = new AdvertManagerPagerAdapter(getChildFragmentManager(), new ArrayList<>(0));
    vpAdvertManagerPager.setAdapter(pagerAdapter);
    vpAdvertManagerPager.setOffscreenPageLimit(3);
    vpAdvertManagerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        presenter.selectTab(position);
      }
    });

    tabAdapter = new ManagementTabAdapter(hostActivity, new ArrayList<>());
    tabAdapter.setOnTabClickListener((v, position) -> presenter.selectTab(position));
    // Four columns put the presenter's four tabs on a single row.
    rvAdvertManagerTab.setLayoutManager(new GridLayoutManager(hostActivity, 4));
    rvAdvertManagerTab.setHasFixedSize(true);
    rvAdvertManagerTab.setAdapter(tabAdapter);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.advertise_management_fragment, container, false);
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onDestroyView() {
    // unbind nulls the bound view fields, so nothing may touch them after this line.
    unbinder.unbind();
    super.onDestroyView();
  }


  @Override
  public void onStart() {
    super.onStart();

    presenter.onPause2();
  }

  @Override
  public void selectPage(int position) {
    // Passing false switches the page without the scroll animation.
    vpAdvertManagerPager.setCurrentItem(position, false);
  }
}
