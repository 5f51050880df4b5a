/*
 * Drives the transfer screen. It loads the shop, builds the service-type list, validates a
 * submitted amount and sends one of three transfer requests. The reply then either hands off to an
 * order screen or asks for the payment password and pays. Two values are shared across calls: the
 * selected service type name, set by loading and by selection, and the transfer type stored at
 * submit and reused when payment succeeds. Every request observes on the Android main thread and
 * joins one CompositeDisposable, which subscribe creates and unsubscribe clears, so subscribe must
 * have run before any request starts.
 */
package com.brarino.ren.ui.shop.transfer;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.aldetor.common.util.ListUtils;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.GetShopInfo;
import com.brarino.ren.data.bean.TransferServiceType;
import com.brarino.ren.data.bean.container.ShopInfoResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TransferPresenterImpl implements TransferPresenter {

    /**
     * Comes from the launching intent and may be null; submitTransfer returns silently when it is
     * empty.
     */
    private String shopId;
    /**
     * 当前转让方式
     */
    private int transferType;
    /**
     * 当前商铺选中的服务类型
     */
    private String serviceTypeName;

    private TransferView view;
    private CompositeDisposable disposables;
    /**
     * Filled by onShopInfoLoaded and indexed by selectServiceType with adapter positions, so both
     * rely on the same order.
     */
    private List<TransferServiceType> serviceTypes = new ArrayList<>();

    /**
     * Registers itself on the view at construction, so the view needs no other way to obtain it.
     */
    TransferPresenterImpl(TransferView view, String shopId) {
        this.view = view;
        this.shopId = shopId;
        this.view.setPresenter(this);
    }

    /**
     * 请求支付转让订单
     *
     * @param password 支付密码
     * @param orderId  订单ID，非转让ID
     */
    @Override
    public void requestTransferPay(String password, String orderId) {
        // Only the hash of the password is passed to the repository.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchTransferPay(HashUtils.hash(password), orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(model -> {
                    view.hideLoading();
                    // Uses the transferType saved by the last submitTransfer, which picks the
                    // rating route.
                    view.showTransferScoreDialog(transferType, model);
                }, throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    @Override
    public void submitTransfer(String amount, String description, int transferType) {
        // Stored before any check, so even a rejected submit updates the type later used by
        // showTransferScoreDialog.
        this.transferType = transferType;
        // Without a shop id there is no toast and no request.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }

        //检查支付金额
        if (TextUtils.isEmpty(amount)) {
            view.showToast("请输入支付金额");
            return;
        }
        double money;
        try {
            // Example: "12.5" parses to 12.5 and passes; "abc" throws and gets the same prompt as
            // empty input; "0.5" parses but fails the minimum of 1.
            money = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            view.showToast("请输入支付金额");
            return;
        }
        if (money < 1d) {
            view.showToast("最低支付金额一元");
            return;
        }

        // Payment later needs a password, so one must exist before any request is made.
        if (UserStatus.isPayPassUnset()) {
            view.showSetPasswordDialog();
            return;
        }
        // serviceTypeName is set only after shop info arrives, so a submit before that stops here.
        if (TextUtils.isEmpty(serviceTypeName)) {
            view.showToast("请选择服务类型");
            return;
        }

        // A type other than 1, 2 or 3 sends nothing and shows nothing.
        switch (transferType) {
            case 1:
                transferNormal(amount, description, serviceTypeName);
                break;
            case 2:
                transferSecured(amount, description, serviceTypeName);
                break;
            case 3:
                transferPledge(amount, description, serviceTypeName);
                break;
        }
    }

    @Override
    public void loadShopInfo() {
        // The result envelope is unwrapped to its data before the switch to the main thread. An
        // error only shows a toast, leaving the form without shop info.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchShopInfoResult(shopId)
                .map(ShopInfoResult::getData)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onShopInfoLoaded,
                        throwable -> view.showToast(throwable.getMessage()));
        disposables.add(disposable);
    }

    /**
     * 处理加载完成的商铺信息
     */
    private void onShopInfoLoaded(GetShopInfo shopInfo) {
        //首先设置商铺基础信息
        view.showShopInfo(shopInfo.getShopLogo(),
                shopInfo.getShopName(), shopInfo.getShopFrontphone());

        //根据商铺的质押标识，决定是否展示质押按钮
        if (shopInfo.getPawnrate() == 1) view.setPledgeVisible(true);
        else view.setPledgeVisible(false);

        //添加服务类型
        String serviceTypesString = shopInfo.getServiceType();
        // The service type string is comma separated; without one, the shop's category name
        // becomes the only entry. Example: "wash,repair" gives two entries, with wash preselected.
        if (!TextUtils.isEmpty(serviceTypesString)) {
            String[] tempArray = serviceTypesString.split(",");
            for (String type : tempArray)
                serviceTypes.add(TransferServiceType.build(type));
        } else {
            serviceTypes.add(TransferServiceType.build(shopInfo.getShopCategoryName()));
        }
        if (serviceTypes.isEmpty()) return;
        //设置当前商铺中的第一个服务类型为默认选中项
        TransferServiceType defaultServiceType = serviceTypes.get(0);
        defaultServiceType.setSelected(true);
        // Preselecting the first entry lets a submit pass without a tap on the list.
        serviceTypeName = defaultServiceType.getName();

        view.showServiceTypes(serviceTypes);
    }

    @Override
    public void selectServiceType(int position) {
        // A null lookup leaves the previous choice in place.
        TransferServiceType type = ListUtils.getOrNull(serviceTypes, position);
        if (type != null) serviceTypeName = type.getName();
    }

    private void transferNormal(String amount, String description, String serviceType) {
        Disposable disposable = ApiRepository.INSTANCE
                .submitTransferRequest(shopId, amount, description, serviceType)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(order -> {
                    // A positive cash amount in the reply opens the transfer order screen. Zero or
                    // less opens the password dialog with the order total and fee, so the order is
                    // paid here.
                    if (order.getCash() > 0d) {
                        view.goToTransferOrder(order);
                    } else {
                        view.showPayDialog(order.getOrderId(), order.getOrderTotal(),
                                order.getTransactionFee());
                    }
                    view.hideLoading();
                }, throwable -> {
                    // An expired session also routes to "/boss/settle", and the error message is
                    // still shown.
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).isSessionExpired()) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/boss/settle")
                                    .navigation();
                        }
                    }
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    private void transferSecured(String amount, String description, String serviceType) {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchTransferOrder(shopId, amount, description, serviceType)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(model -> {
                    // Same split as transferNormal, but a positive cash amount opens the secured
                    // order screen.
                    if (model.getCash() > 0d)
                        view.goToSecuredOrder(model);
                    else
                        view.showPayDialog(model.getOrderId(), model.getOrderTotal(),
                                model.getTransactionFee());
                    view.hideLoading();
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).isSessionExpired()) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/boss/settle")
                                    .navigation();
                        }
                    }
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    private void transferPledge(String amount, String description, String type) {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchPledgeTransfer(
                        shopId, amount, description, type)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(model -> {
                    // Pledge replies always open the password dialog, with no cash check.
                    view.hideLoading();
                    view.showPayDialog(model.getOrderId(), model.getOrderTotal(),
                            model.getTransactionFee());
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        // The guard keeps one container across repeated onStart calls, along with the requests it
        // holds.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but leaves the container usable, so later requests can
        // still be added to it.
        disposables.clear();
    }

}
