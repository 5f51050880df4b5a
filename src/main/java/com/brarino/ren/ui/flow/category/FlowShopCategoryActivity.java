/*
 * Hosts the shop category picker: the base title activity shows a FlowShopCategoryFragment, which
 * hands the chosen category back as this activity's result.
 */
package com.brarino.ren.ui.flow.category;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

/**
 * 店铺分类(选择)
 */
@Route(path = "/flow/shop/category")
public class FlowShopCategoryActivity extends BaseCommonTitleActivity {

  @Override
  protected Fragment createFragment() {
    return FlowShopCategoryFragment.newInstance();
  }

  @Override
  protected String getPageTitle() {
    return "选择店铺分类";
  }
}
