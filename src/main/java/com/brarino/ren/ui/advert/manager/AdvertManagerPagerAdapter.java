/*
 * Supplies the pages for the manager's view pager. The page count follows the tab list, while each
 * position maps to a fixed fragment class.
 */
package com.brarino.ren.ui.advert.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.advert.manager.fragment.audit.AdvertiseManagementAuditFragment;
import com.brarino.ren.ui.advert.manager.fragment.down.AdvertiseManagementDownFragment;
import com.brarino.ren.ui.advert.manager.fragment.reject.AdvertiseManagementRejectFragment;
import com.brarino.ren.ui.advert.manager.fragment.up.AdvertiseManagementUpFragment;

import java.util.List;

public class AdvertManagerPagerAdapter extends FragmentPagerAdapter {


  private List<ManagementTab> tabs;

  AdvertManagerPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
    super(fm);
    this.tabs = tabs;
  }

  /**
   * Returns zero at first because the fragment passes an empty list. setTabs later supplies the
   * real tabs.
   */
  @Override
  public int getCount() {
    return tabs.size();
  }

  @Override
  public Fragment getItem(int position) {
    // FragmentPagerAdapter calls this only when no fragment exists yet for the position. Position
    // 3, and any larger position, falls to the default branch.
    switch (position) {
      case 0:
        return AdvertiseManagementUpFragment.newInstance();
      case 1:
        return AdvertiseManagementDownFragment.newInstance();
      case 2:
        return AdvertiseManagementAuditFragment.newInstance();
      default:
        return AdvertiseManagementRejectFragment.newInstance();
    }
  }

  public void setTabs(List<ManagementTab> tabs) {
    this.tabs = tabs;
    notifyDataSetChanged();
  }
}
