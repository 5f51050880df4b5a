/*
 * Lists what the transfer presenter can ask of its screen: messages, loading state, shop details
 * and service types, the password and rating dialogs, and the add-order route. The presenter
 * itself arrives through onValue from ValueCallback.
 */
package com.brarino.ren.ui.chain.transfer;

import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.TransferServiceType;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ChainTransferView extends ValueCallback<ChainTransferPresenter> {

    void showToast(String message);

    void showSetPasswordDialog();

    void showPasswordDialog(String orderId, double orderMoney, double fee);

    void showRateDialog(TransferPay transferOrder);

    void hideLoading();

    void showLoading();

    void openAddOrder(TransferOrder order);

    void showShopInfo(ChainInfoBySid shopInfo);

    void showServiceTypes(List<TransferServiceType> serviceTypes);
}
