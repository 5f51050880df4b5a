/*
 * Collects a recipient name, phone and address and saves them as a new address. On submit the
 * fields are checked in order, and the first empty one stops the save with a toast. Otherwise the
 * save request runs, with a loading dialog shown from subscription until the reply. Success
 * finishes the host activity, and a failure shows the error and keeps the form. onDestroyView
 * cancels a pending save and releases the bindings.
 */
package com.brarino.ren.ui.user.address.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddressAddFragment extends BaseFragment {
    @BindView(R.id.et_address_add_name)
    EditText etAddressAddName;
    @BindView(R.id.et_address_add_phone)
    EditText etAddressAddPhone;
    @BindView(R.id.et_address_add_address)
    EditText etAddressAddAddress;

    private Unbinder unbinder;
    /**
     * Holds save requests so a pending one is cancelled when the view is destroyed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created on the first showLoading call and reused for later submits.
     */
    private LoadingDialog loadingDialog;

    public static AddressAddFragment newInstance() {
        return new AddressAddFragment();
    }

    public void showToast(String toast) {
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }
        // The isShowing check keeps repeated calls from showing the dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickSubmit() {
        // Name and phone are trimmed, so input of only spaces counts as empty. The address is
        // taken exactly as typed.
        final String name = etAddressAddName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        final String phone = etAddressAddPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入收货人电话");
            return;
        }

        final String address = etAddressAddAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入收货人地址");
            return;
        }

        Disposable disposable = ApiRepository.getInstance()
                .saveAddress(name, phone, address, "0", "0")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    showLoading();
                })
                .subscribe(httpResponse -> {
                    dismissLoading();
                    // Finishing the activity returns the user to the screen that opened the add
                    // screen, such as the list, which reloads when it becomes visible.
                    activity.finish();
                }, throwable -> {
                    // The form stays filled after a failure, so the user can tap submit again.
                    showToast(throwable.getMessage());
                    dismissLoading();
                });
        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_add_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels an unfinished save so its callbacks cannot reach the dialog or activity after
        // the views are gone.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
