package com.brarino.ren.ui.shop.navigation.amap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.ui.common.web.CommonWebPageActivity;

/**
 * AMap's web route page to the shop, opened by the navigation screen when no map app is installed.
 * The address comes in the PAGE_URL string extra.
 */
@Route(path = "/shop/navigation/amap")
public class AMapWebActivity extends CommonWebPageActivity {
}
