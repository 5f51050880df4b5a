/*
 * Runs the order flow for one goods item. loadData shows the launch address and fetches goods
 * info, quantity events recompute the total from that info, submitOrder validates input and
 * creates the order, and pay settles it with a hashed password. Results are observed on the main
 * thread and pushed to GoodsOrderView, and every subscription is held in a CompositeDisposable.
 * subscribe must run before any request because it creates that container, and submitOrder must
 * succeed before pay, which reads the stored order id.
 */
package com.brarino.ren.ui.goods.verify;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.error.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GoodsOrderPresenterImpl implements GoodsOrderPresenter {

    private CompositeDisposable disposables;
    private GoodsOrderView view;
    /**
     * Set in submitOrder's onNext and read by pay for the order id.
     */
    private GoodsOrderCompat orderCompat;

    /**
     * Null until loadData's request succeeds; until then the quantity handlers ignore events.
     */
    private GoodsInfo goodsInfo;

    private String goodsId;
    private AddressItem addressItem;

    GoodsOrderPresenterImpl(GoodsOrderView view, String goodsId, AddressItem addressItem) {
        this.goodsId = goodsId;
        this.addressItem = addressItem;
        this.view = view;
        // Hands this presenter to the view so the view's clicks reach it.
        view.onValue(this);
    }

    @Override
    public void pay(String password) {
        // The password is hashed before it is sent, and the loading dialog is shown on subscribe
        // and hidden on either outcome.
        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsPayResult(HashUtils.hash(password), orderCompat.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    view.showLoading();
                })
                .subscribe(result -> {
                    view.hideLoading();
                    // Order detail opens with the id from the payment result rather than the
                    // stored order.
                    view.navigateToOrderDetail(result.getOrderId());
                }, error -> {
                    view.hideLoading();
                    view.showToast(error.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void submitOrder(int count, String comment, String contact, String phone,String address) {
        // Checks run in order (payment password, contact name, phone) and the first failure stops
        // submission; the address and comment are not checked.
        if (UserStatus.isPayPassUnset()) {
            view.showSetPasswordDialog("您尚未设置支付密码,是否立即设置?");
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            view.showToast("请填写收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            view.showToast("请填写收货人电话");
            return;
        }

        ApiRepository.INSTANCE.fetchGoodsOrder(goodsId, count, comment, contact, phone,address)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribe(new Observer<GoodsOrderCompat>() {
                    @Override
                    public void onNext(GoodsOrderCompat orderCompat) {
                        GoodsOrderPresenterImpl.this.orderCompat = orderCompat;

                        // For example, a cash amount of 0 opens the payment dialog with the order
                        // total and fee, while a cash amount of 12.0 opens the add-order screen
                        // with the whole order.
                        if (orderCompat.getCash() > 0) {
                            view.navigateToAddOrder(GoodsOrderPresenterImpl.this.orderCompat);
                        } else {
                            view.showPaymentDialog(orderCompat.getOrderTotal(), orderCompat.getTransactionFee());
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An expired session also routes to the settle screen, and the toast and
                        // hiding happen in every error case.
                        if (throwable instanceof ApiException && ((ApiException) throwable).isSessionExpired()) {
                            ARouter.getInstance().build("/boss/settle").navigation();
                        }
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the subscription lets unsubscribe cancel an in-flight order
                        // request.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onCountChanged(int count) {
        if (goodsInfo == null) return;
        // For example, a count of 3 at a price of 12.5 gives 37.5, which is shown formatted along
        // with the count "3".
        double amount = count * goodsInfo.getPrice();
        view.showPrice(DateUtils.formatMoney(amount), String.valueOf(count));
    }

    @Override
    public void onCountExceedStock() {
        if (goodsInfo == null) return;
        view.showNumberDialog(goodsInfo.getStock());
    }

    @Override
    public void loadData() {
        // The launch address is shown at once, without waiting for the network.
        if (addressItem != null) view.showAddress(addressItem);

        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsInfo(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsInfo -> {
                    // The goods info is stored before it is shown, so stepper events that follow
                    // can compute totals.
                    this.goodsInfo = goodsInfo;
                    view.showGoodsInfo(goodsInfo);
                }, error -> view.showToast(error.getMessage()));

        disposables.add(disposable);
    }

    public void handleAddressResult(int requestCode, int resultCode, Intent data) {
        // Result of the address manager opened with request code 1
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            AddressItem addressItem = data.getParcelableExtra("extra_address_info");
            // A result without an address extra leaves the display unchanged.
            if (addressItem != null) {
                view.showAddress(addressItem);
            }
        }
    }

    @Override
    public void subscribe() {
        // The container is created only once, so a later onStart reuses it after unsubscribe
        // cleared it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onAddressClick() {
        // Request code 1 is what handleAddressResult checks for when the result comes back.
        view.navigateToAddressManager(1);
    }

    @Override
    public void unsubscribe() {
        // clear disposes the current subscriptions but keeps the container usable, unlike dispose,
        // which is why subscribe can keep it.
        disposables.clear();
    }
}
