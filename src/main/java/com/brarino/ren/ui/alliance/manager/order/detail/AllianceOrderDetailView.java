/*
 * Contract for the screen: it takes its presenter through onValue and displays a loaded order
 * through showOrderDetail.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import com.brarino.ren.data.bean.alliance.BusUnionOrderDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AllianceOrderDetailView extends ValueCallback<AllianceOrderDetailPresenter> {
    void showOrderDetail(BusUnionOrderDetail orderDetail);
}
