/*
 * Shows the chain-shop add form and forwards each user action to the presenter received through
 * onValue, which drives this fragment back through the view methods. Avatar, location and submit
 * clicks reach the presenter as an image request, coordinates and raw field texts, and the
 * presenter answers with showPhone, showAvatar, showToast, the loading calls and
 * postEventAndFinish. Several methods dereference presenter, so it must be assigned before the
 * view lifecycle starts, which the hosting activity does in onCreate. onStart and onDestroyView
 * bracket the presenter's subscription bookkeeping.
 */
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

import com.bumptech.glide.RequestBuilder;
import com.brarino.ren.R;
import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.location.location.LocationMapActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainShopAddFragment extends BaseFragment implements ChainShopAddView {

    @BindView(R.id.iv_chain_shop_add_avatar)
    RadiusImageView ivChainShopAddAvatar;
    @BindView(R.id.et_chain_shop_add_name)
    EditText etChainShopAddName;
    /**
     * Declared as a TextView rather than an EditText; its text comes from loadPhone and is never
     * read back on submit.
     */
    @BindView(R.id.et_chain_shop_add_phone)
    TextView etChainShopAddPhone;
    @BindView(R.id.et_chain_shop_add_tel)
    EditText etChainShopAddTel;
    @BindView(R.id.et_chain_shop_add_address)
    EditText etChainShopAddAddress;
    /**
     * Shows the picked coordinates as text only; the presenter keeps the numeric values, so this
     * field is not read on submit.
     */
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
        // requestEach emits one result for the single permission; only a grant opens the map
        // picker, and a denial does nothing.
        Disposable disposable = new com.tbruyelle.rxpermissions2.RxPermissions(hostActivity).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted.granted) {
                        // On a pick, the coordinates go to the presenter and, for 116.4 and 39.9,
                        // the text "116.4,39.9" is shown, while the picked address overwrites the
                        // address field, which stays editable.
                        LocationMapActivity.launch(hostActivity, (longitude, latitude, address) -> {
                            presenter.setLocation(longitude, latitude);
                            etChainShopAddLocation.setText(longitude + "," + latitude);
                            etChainShopAddAddress.setText(address);
                        });
                    }
                });
        disposables.add(disposable);
    }

    @OnClick
    void clickSubmit() {
        // Texts are passed unchecked; every check, including the password match, happens in the
        // presenter's submit.
        String name = etChainShopAddName.getText().toString();
        String tel = etChainShopAddTel.getText().toString();
        String address = etChainShopAddAddress.getText().toString();
        String loginPassword = etChainShopAddPassword.getText().toString();
        String confirmPassword = etChainShopAddConfirmPassword.getText().toString();
        presenter.submit(name, tel, address, loginPassword, confirmPassword);
    }

    private CompositeDisposable disposables = new CompositeDisposable();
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
        // Fills the phone field with the intent's shop phone, so presenter must already be set
        // here.
        presenter.loadPhone();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and show is skipped while it is visible, so
        // repeated calls leave a single dialog.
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
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the presenter create its subscription container before any submit adds to it.
        presenter.onPause2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded without calling super; the presenter itself filters on the avatar request
        // code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Configure the shared image picker for the rectangular avatar crop
        com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        // The picker comes from getInstance, so these settings persist on that instance for later
        // launches too.
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void startImagePicker(int requestCode) {
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with the same request code.
        startActivityForResult(new Intent(hostActivity, ImageGridActivity.class), requestCode);
    }

    @Override
    public void showAvatar(String imagePath) {
        // dontAnimate shows the chosen image at once without a fade; Glide.with(this) ties the
        // load to this fragment's lifecycle.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().dontAnimate();
        RequestBuilder<Drawable> builder = com.bumptech.glide.Glide
                .with(this)
                .load(imagePath);
        builder.apply(options);
        builder.into(ivChainShopAddAvatar);
    }

    @Override
    public void postEventAndFinish() {
        ChainShopEvent event = ChainShopEvent.build();
        // Lets any subscriber to ChainShopEvent react to the addition before the host activity is
        // closed.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        hostActivity.finish();
    }

    @Override
    public void showPhone(String phone) {
        etChainShopAddPhone.setText(phone);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending work before unbind nulls the views, both the permission flow here and
        // the presenter's upload via onResume2, so no late callback writes to a cleared field.
        disposables.clear();
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }
}
