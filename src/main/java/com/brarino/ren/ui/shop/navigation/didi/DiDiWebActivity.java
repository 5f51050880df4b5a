package com.brarino.ren.ui.shop.navigation.didi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.ui.common.web.CommonWebPageActivity;

/**
 * DiDi's web taxi page to the shop, opened by the navigation screen's 打车 button. The address
 * comes in the PAGE_URL string extra.
 */
@Route(path = "/shop/navigation/didi")
public class DiDiWebActivity extends CommonWebPageActivity {
}
