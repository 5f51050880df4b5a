package com.brarino.ren.ui.chain.add;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.i_2;
import com.brarino.ren.R;
import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.location.location.LocationMapActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import e.a.y.a;
import e.a.y.b;

public class ChainShopAddFragment extends BaseFragment implements ChainShopAddView {

    @BindView(R.id.iv_chain_shop_add_avatar)
    RadiusImageView ivChainShopAddAvatar;
    @BindView(R.id.et_chain_shop_add_name)
    EditText etChainShopAddName;
    @BindView(R.id.et_chain_shop_add_phone)
    TextView etChainShopAddPhone;
    @BindView(R.id.et_chain_shop_add_tel)
    EditText etChainShopAddTel;
    @BindView(R.id.et_chain_shop_add_address)
    EditText etChainShopAddAddress;
    @BindView(R.id.et_chain_shop_add_location)
    TextView etChainShopAddLocation;
    @BindView(R.id.et_chain_shop_add_password)
    EditText etChainShopAddPassword;
    @BindView(R.id.et_chain_shop_add_confirm_password)
    EditText etChainShopAddConfirmPassword;

    @OnClick
    void clickAvatar() {
        presenter.chooseAvatar();
    }

    @SuppressLint("SetTextI18n")
    @OnClick
    void clickLocation() {
        b disposable = new com.tbruyelle.rxpermissions2.b(hostActivity).n(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted.b) {
                        LocationMapActivity.launch(hostActivity, (longitude, latitude, address) -> {
                            presenter.setLocation(longitude, latitude);
                            etChainShopAddLocation.setText(longitude + "," + latitude);
                            etChainShopAddAddress.setText(address);
                        });
                    }
                });
        disposables.b(disposable);
    }

    @OnClick
    void clickSubmit() {
        String name = etChainShopAddName.getText().toString();
        String tel = etChainShopAddTel.getText().toString();
        String address = etChainShopAddAddress.getText().toString();
        String loginPassword = etChainShopAddPassword.getText().toString();
        String confirmPassword = etChainShopAddConfirmPassword.getText().toString();
        presenter.submit(name, tel, address, loginPassword, confirmPassword);
    }

    private a disposables = new a();
    private LoadingDialog loadingDialog;
    private ChainShopAddPresenter presenter;

    private Unbinder unbinder;

    public static ChainShopAddFragment newInstance() {
        return new ChainShopAddFragment();
    }

    @Override
    public void onValue(ChainShopAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadPhone();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chain_shop_add_fragment, container, false);
        unbinder = ButterKnife.b(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Configure the shared image picker for the rectangular avatar crop
        com.lzy.imagepicker.c_2 imagePicker = com.lzy.imagepicker.c_2.k();
        imagePicker.G(false);
        imagePicker.B(true);
        imagePicker.J(true);
        imagePicker.N(CropImageView.d_2.RECTANGLE);
        imagePicker.E(1000);
        imagePicker.D(1000);
        imagePicker.H(1000);
        imagePicker.I(1000);
    }

    @Override
    public void startImagePicker(int requestCode) {
        startActivityForResult(new Intent(hostActivity, ImageGridActivity.class), requestCode);
    }

    @Override
    public void showAvatar(String imagePath) {
        com.bumptech.glide.q.g_2 options = new com.bumptech.glide.q.g_2().j();
        i_2<Drawable> builder = com.bumptech.glide.c_2
                .w(this)
                .r(imagePath);
        builder.a(options);
        builder.l(ivChainShopAddAvatar);
    }

    @Override
    public void postEventAndFinish() {
        ChainShopEvent event = ChainShopEvent.build();
        org.greenrobot.eventbus.c_2.c().k(event);
        hostActivity.finish();
    }

    @Override
    public void showPhone(String phone) {
        etChainShopAddPhone.setText(phone);
    }

    @Override
    public void onDestroyView() {
        disposables.e();
        presenter.onResume2();
        unbinder.a();
        super.onDestroyView();
    }
}
