/*
 * Presenter contract for the category screen: the lifecycle calls plus a single request to load
 * categories.
 */
package com.brarino.ren.ui.goods.quality;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface QualityGoodsPresenter extends LifecycleListener {

    void loadCategories();
}
