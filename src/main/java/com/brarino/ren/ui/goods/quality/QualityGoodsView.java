/*
 * Callback side of the category screen. It receives its presenter through attachPresenter,
 * inherited from ValueCallback, and displays the loaded category list.
 */
package com.brarino.ren.ui.goods.quality;

import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface QualityGoodsView extends ValueCallback<QualityGoodsPresenter> {

    void showCategories(List<GoodsCategoryItem> categories);
}
