/*
 * Contract for the setting screen's presenter: load one item's current settings, submit edited
 * ones, and follow lifecycle hooks.
 */
package com.brarino.ren.ui.goods.upload.setting;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsFlowSettingPresenter extends LifecycleListener {

    void submitSettings(String price, boolean origUpOn, boolean flowUpOn);

    void loadGoodsInfo();

}
