/*
 * Callbacks the presenter uses to hand a fragment loaded shops or a load failure.
 */
package com.brarino.ren.ui.shop.quality.content;

import com.brarino.ren.data.bean.HomeShop;

import java.util.List;

interface QualityShopContentView {

    void showShops(boolean refresh, List<HomeShop> data);

    void showLoadError(boolean refresh);

}
