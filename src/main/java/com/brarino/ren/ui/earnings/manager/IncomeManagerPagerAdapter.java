/*
 * Supplies IncomeManagerFragment's pager with two record pages: index 0 is
 * IncomeRecordAllFragment, and any other index gives IncomeRecordWaitFragment.
 */
package com.brarino.ren.ui.earnings.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.ui.earnings.manager.complete.IncomeRecordAllFragment;
import com.brarino.ren.ui.earnings.manager.wait.IncomeRecordWaitFragment;

public class IncomeManagerPagerAdapter extends FragmentPagerAdapter {

  IncomeManagerPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * getCount returns 2, so only indices 0 and 1 are requested here.
   */
  @Override public Fragment getItem(int i) {
    if (i == 0) {
      return IncomeRecordAllFragment.newInstance();
    } else {
      return IncomeRecordWaitFragment.newInstance();
    }
  }

  @Override public int getCount() {
    return 2;
  }
}
