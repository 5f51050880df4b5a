/*
 * Holds the callbacks the presenter uses to update or navigate the screen. Extending ValueCallback
 * lets the view receive its presenter through onValue, which the presenter calls from its
 * constructor.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import com.brarino.ren.data.bean.coupon.ActivityPageItem;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.data.bean.coupon.IndexCount;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MainFlowView extends ValueCallback<MainFlowPresenter> {


    void navigateShopManage();

    void showStoreInfo(StoreGetStore storeInfo);

    void showIndexCount(IndexCount value);

    void showFlowNotOpened();

    void showActivityPages(List<ActivityPageItem> value);

    void navigateShopSetup();

    void showFlowOpened();

    void navigateAlliance();

    void showTabs(List<FlowTempClassify> value);

    void showTabSelected(int index);
}
