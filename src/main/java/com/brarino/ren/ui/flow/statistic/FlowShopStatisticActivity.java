/*
 * Opens at route /flow/shop/statistic and shows FlowShopStatisticFragment under a common title bar
 * whose right-hand title is visible and, when tapped, opens /video/course/list with
 * extra_course_type_id set to 1.
 */
package com.brarino.ren.ui.flow.statistic;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/flow/shop/statistic")
public class FlowShopStatisticActivity extends BaseCommonTitleActivity {

  /**
   * Returns a fresh fragment instance on every call.
   */
  @Override
  protected Fragment createFragment() {
    return FlowShopStatisticFragment.newInstance();
  }

  @Override
  protected boolean isRightTitleVisible() {
    return true;
  }

  @Override
  protected String getPageTitle() {
    return "商城系统";
  }

  @Override
  protected String getRightTitle() {
    return "教程&案例";
  }

  @Override
  protected void onRightTitleClick() {
    ARouter.getInstance()
        .build("/video/course/list")
        .withInt("extra_course_type_id", 1)
        .navigation();
  }
}
