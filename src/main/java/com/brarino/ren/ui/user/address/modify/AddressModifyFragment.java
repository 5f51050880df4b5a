/*
 * Shows the editable name, phone and address fields and acts as the view for
 * AddressModifyPresenter. The presenter arrives through attachPresenter before any lifecycle call.
 * onStart subscribes it, initData asks it to fill the fields, and submit passes the raw texts to
 * it. onDestroyView unsubscribes it before the views are unbound. A lazily built loading dialog
 * covers requests, and cancelling that dialog finishes the host activity.
 */
package com.brarino.ren.ui.user.address.modify;

import android.os.Bundle;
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
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class AddressModifyFragment extends BaseFragment implements AddressModifyView{

    @BindView(R.id.et_address_modify_name)
    EditText etAddressModifyName;
    @BindView(R.id.et_address_modify_phone)
    EditText etAddressModifyPhone;
    @BindView(R.id.et_address_modify_address)
    EditText etAddressModifyAddress;

    private AddressModifyPresenter presenter;
    private LoadingDialog dialog;

    private Unbinder unbinder;

    public static AddressModifyFragment newInstance() {
        return new AddressModifyFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadAddress();
    }

    @Override
    public void closeView() {
        hostActivity.finish();
    }

    @Override
    public void attachPresenter(AddressModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAddress(AddressItem addressItem) {
        etAddressModifyName.setText(addressItem.getName());
        etAddressModifyPhone.setText(addressItem.getPhone());
        etAddressModifyAddress.setText(addressItem.getAddress());
    }

    @Override
    public void showLoading() {
        // The dialog is built once per view lifetime; onDestroyView nulls it so the next view
        // builds a new one.
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(true);
            // The lambda's dialog is the cancelled DialogInterface, which shadows the field;
            // cancelling abandons the request by finishing the host.
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            dialog = builder.create();
        }

        // Guards against a second show when loading is requested while the dialog is already
        // visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
           dialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void clickSubmit() {
        // Texts go through unchecked; the presenter does the empty-field validation.
        String name = etAddressModifyName.getText().toString();
        String phone = etAddressModifyPhone.getText().toString();
        String address = etAddressModifyAddress.getText().toString();
        presenter.saveAddress(name,phone,address);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_modify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first drops pending request callbacks, so none can touch the EditTexts
        // after unbind nulls them.
        presenter.unsubscribe();
        hideLoading();
        // Cleared so showLoading builds a new dialog against the host the next time it is needed.
        dialog = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
