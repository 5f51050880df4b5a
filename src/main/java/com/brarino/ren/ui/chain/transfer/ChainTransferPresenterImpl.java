/*
 * Drives the chain transfer screen. loadShopInfo fetches the shop by id, keeps it in shopInfo and
 * builds serviceTypes with the first one preselected. submitTransfer checks shop state, amount,
 * payment-password status and the chosen type in that order, then requests a transfer order. The
 * result either opens the add-order screen or asks for the payment password, whose entry comes
 * back through payWithPassword and leads to the rating dialog. Each request delivers on the main
 * thread and is added to compositeDisposable, which onResume2 clears.
 */
package com.brarino.ren.ui.chain.transfer;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.data.bean.TransferServiceType;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChainTransferPresenterImpl implements ChainTransferPresenter {

    private ChainTransferView view;
    private String shopId;
    /**
     * Null until loadShopInfo succeeds; submitTransfer does nothing while it is null.
     */
    private ChainInfoBySid shopInfo;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Filled by bindShopInfo. The selected flag is set on the first item only, and later choices
     * are tracked by name in selectedServiceName.
     */
    private List<TransferServiceType> serviceTypes = new ArrayList<>();
    private String selectedServiceName;

    ChainTransferPresenterImpl(ChainTransferView view, String shopId) {
        this.shopId = shopId;
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void payWithPassword(String password, String orderId) {
        // The password is passed through HashUtils.encrypt before the request. Loading shows on
        // subscription and is hidden on both success and error.
        Disposable subscribe = ApiRepository.INSTANCE.fetchTransferPay(HashUtils.encrypt(password), orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(transferOrder -> {
                    view.hideLoading();
                    view.showRateDialog(transferOrder);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        compositeDisposable.add(subscribe);
    }

    private void bindShopInfo(ChainInfoBySid shop) {
        //绑定连锁店信息
        view.showShopInfo(shop);
        //绑定连锁店类型
        String typeResult = shop.getServiceType();
        //可能没有类型 就直接加一个shop的类型
        if (TextUtils.isEmpty(typeResult)) {
            serviceTypes.add(TransferServiceType.build(shop.getCategoryName()));
        } else {//分割已选择的类型
            // A value such as "wash,repair" yields two types in that order. Items are not trimmed,
            // so "wash, repair" keeps a leading space.
            String[] split = typeResult.split(",");
            for (String s : split) {
                serviceTypes.add(TransferServiceType.build(s));
            }
        }
        //结果为空直接结束
        if (serviceTypes.isEmpty()) {
            // This happens for a value made only of commas: "," splits into an empty array.
            return;
        }
        //设置第一个类型为已选择
        TransferServiceType firstType = serviceTypes.get(0);
        serviceTypes.get(0).setSelected(true);
        //缓存已选择类型
        this.selectedServiceName = firstType.getName();
        view.showServiceTypes(serviceTypes);
    }

    @Override
    public void loadShopInfo() {
        Disposable subscribe = ApiRepository.INSTANCE.fetchChainInfo(shopId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(chainShop -> {
                    // Stored before binding so submitTransfer can see it; a failed load leaves it
                    // null.
                    this.shopInfo = chainShop;
                    bindShopInfo(shopInfo);
                }, throwable -> view.showToast(throwable.getMessage()));
        compositeDisposable.add(subscribe);
    }

    @Override
    public void submitTransfer(String moneyText, String remarkText) {
        if (shopInfo == null) {
            return;
        }
        //判断商家当前状态是否允许转账
        if (shopInfo.isAbnormal()) {
            view.showToast("\u5546\u5bb6\u5f53\u524d\u72b6\u6001\u4e0d\u5141\u8bb8\u8f6c\u8d26");
            return;
        }
        //输入的金额
        if (TextUtils.isEmpty(moneyText)) {
            view.showToast("\u8bf7\u8f93\u5165\u652f\u4ed8\u91d1\u989d");
            return;
        }
        // The parsed value is used only for checks; the original moneyText is what gets sent.
        double money;
        try {
            money = Double.parseDouble(moneyText);
        } catch (NumberFormatException e) {
            view.showToast("\u8bf7\u8f93\u5165\u652f\u4ed8\u91d1\u989d");
            return;
        }
        //输入的金额不能小于1
        if (money < 1) {
            view.showToast("\u6700\u4f4e\u652f\u4ed8\u91d1\u989d\u4e00\u5143");
            return;
        }
        //判断自己是否设置了支付密码
        if (UserStatus.isPayPassUnset()) {
            view.showSetPasswordDialog();
            return;
        }
        //没有选择服务类型
        if (TextUtils.isEmpty(selectedServiceName)) {
            view.showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u7c7b\u578b");
            return;
        }
        //添加一个转账订单
        Disposable subscribe = ApiRepository.INSTANCE.submitTransferRequest(shopId, moneyText, remarkText, selectedServiceName)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(transferOrder -> {
                    view.hideLoading();
                    // A positive cash part sends the order to the add-order screen. Zero or less
                    // opens the password dialog with the order total and fee.
                    if (transferOrder.getCash() > 0) {
                        view.openAddOrder(transferOrder);
                    } else {
                        //弹出输入支付密码对话框
                        view.showPasswordDialog(transferOrder.getOrderId(), transferOrder.getOrderTotal(), transferOrder.getTransactionFee());
                    }
                }, throwable -> {
                    view.hideLoading();
                    if (throwable instanceof ApiException) {
                        // An expired session also routes to "/boss/settle", and the error message
                        // is still shown after that.
                        if (((ApiException) throwable).isSessionExpired()) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/boss/settle").navigation();
                        }
                    }
                    view.showToast(throwable.getMessage());
                });
        compositeDisposable.add(subscribe);
    }

    @Override
    public void onPause2() {
        // Keeps an existing container; a new one is made only when the field is null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void selectServiceType(int position) {
        // A null item leaves the previous name in place. Only the name changes; the items'
        // selected flags are not touched here.
        TransferServiceType item = ListUtils.getItem(serviceTypes, position);
        if (item != null) {
            selectedServiceName = item.getName();
        }
    }

    @Override
    public void onResume2() {
        // Called from the view's onDestroyView: releases every running request.
        compositeDisposable.clear();
    }
}
