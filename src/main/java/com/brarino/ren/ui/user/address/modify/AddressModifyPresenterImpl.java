/*
 * Holds the address item being edited and drives the view. loadAddress copies the item into the
 * form. saveAddress validates the three strings and sends them with the item's id, and
 * deleteAddress sends the id through operateAddress. Each request shows loading on subscribe,
 * closes the view on success and shows the error message on failure. It is tracked in a
 * CompositeDisposable that subscribe creates and unsubscribe clears, so subscribe must have run
 * before either request.
 */
package com.brarino.ren.ui.user.address.modify;

import android.text.TextUtils;

import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddressModifyPresenterImpl implements AddressModifyPresenter {

    private AddressModifyView view;
    private AddressItem addressItem;

    private CompositeDisposable disposables;

    AddressModifyPresenterImpl(AddressModifyView view, AddressItem addressItem) {
        this.view = view;
        this.addressItem = addressItem;
        // Registering here means the view holds its presenter as soon as this object exists.
        view.attachPresenter(this);
    }

    @Override
    public void saveAddress(String name, String phone, String address) {
        // Checks stop at the first empty field, so only one prompt shows. TextUtils.isEmpty is
        // true for null or "", but a name of " " passes.
        if (TextUtils.isEmpty(name)) {
            view.showToast("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入收货人电话");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            view.showToast("请输入收货人地址");
            return;
        }

        // Nothing was passed in, so there is no address to save.
        if (addressItem == null) {
            return;
        }

        // The trailing fixed "0" is forwarded unchanged to ApiRepository.saveAddress along with
        // the item's id.
        Disposable disposable = ApiRepository.INSTANCE.saveAddress(name, phone, address, addressItem.getId(), "0")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(result -> {
                    // Hiding before closing leaves no dialog showing on the activity that
                    // closeView finishes.
                    view.hideLoading();
                    view.closeView();
                },throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        // Kept so unsubscribe can dispose the request if the view is torn down before it
        // completes.
        disposables.add(disposable);
    }

    @Override
    public void loadAddress() {
        // Nothing was passed in, so there is no address to show.
        if (addressItem == null) {
            return;
        }
        view.showAddress(addressItem);
    }

    @Override
    public void subscribe() {
        // clear() in unsubscribe leaves the container reusable, so after a restart this keeps the
        // same instance.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void deleteAddress() {
        if (addressItem == null) {
            return;
        }

        // Same flow as saveAddress, with the id and a fixed "1" forwarded to operateAddress.
        Disposable disposable = ApiRepository.INSTANCE.operateAddress(addressItem.getId(),"1")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(result -> {
                    view.hideLoading();
                    view.closeView();
                },throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    @Override
    public void unsubscribe() {
        // clear() disposes every tracked request without disposing the container itself, unlike
        // dispose().
        disposables.clear();
    }
}
