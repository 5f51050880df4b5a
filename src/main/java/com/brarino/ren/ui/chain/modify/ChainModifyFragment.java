/*
 * Shows the shop-editing form and forwards every user action to the presenter. Once created, it
 * asks the presenter to load the shop, and the data comes back through showShopDetail. Tapping the
 * avatar opens a preview, and the change-avatar row opens the picker. The picker's results come
 * back through onActivityResult to the presenter, which can then call showAvatar. The location row
 * asks for the fine-location permission, opens the map and passes the chosen point to the
 * presenter. Submit sends the name and phone, and closePage posts a ChainShopEvent before
 * finishing. The fragment keeps its own disposables for the permission requests, while the
 * presenter's subscriptions follow onStart and onDestroyView.
 */
package com.brarino.ren.ui.chain.modify;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.location.location.LocationMapActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainModifyFragment extends BaseFragment implements ChainModifyView {

    @BindView(R.id.iv_chain_modify_avatar)
    RadiusImageView ivChainModifyAvatar;
    @BindView(R.id.et_chain_modify_name)
    EditText etChainModifyName;
    @BindView(R.id.et_chain_modify_tel)
    EditText etChainModifyTel;
    @BindView(R.id.et_chain_modify_address)
    EditText etChainModifyAddress;
    /**
     * Displays "longitude,latitude" text set by showShopDetail and by the map callback;
     * clickSubmit does not read it back.
     */
    @BindView(R.id.et_chain_modify_location)
    TextView etChainModifyLocation;

    private Unbinder unbinder;
    private ChainModifyPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Holds only the permission-request subscriptions from clickLocation; it is created at
     * construction and cleared in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static ChainModifyFragment newInstance() {
        return new ChainModifyFragment();
    }

    /**
     * Starts loading the shop detail, which assumes the presenter was attached before this
     * callback.
     */
    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        presenter.loadDetail();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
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
            LoadingDialog.Builder builder = new LoadingDialog.Builder(activity);
            builder.setCancelable(true);
            // Cancelling the loading dialog finishes the page rather than only hiding the dialog.
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                activity.finish();
            });
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void attachPresenter(ChainModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void closePage() {
        // The event is posted before finish so subscribers are told about the change even though
        // this page is closing.
        ChainShopEvent event = ChainShopEvent.build();
        EventBus.getDefault().post(event);
        activity.finish();
    }

    /**
     * The presenter picks the request code, and the same code comes back through onActivityResult
     * to be matched there.
     */
    @Override
    public void openImagePicker(int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(String imagePath) {
        // Opens the image preview route, passing the path as the "extra_image_path" string extra.
        ARouter.getInstance()
                .build("/app/image/preview")
                .withString("extra_image_path", imagePath)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ImagePicker is a shared singleton, so these settings also apply to later picker launches
        // elsewhere; setting them here puts them in place before any avatar click. Cropping is
        // off, with rectangle style and 1000 by 1000 focus and output sizes.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopDetail(ChainShopDetail detail) {
        // The default shop logo serves both as placeholder and on load error, so a missing or
        // failing logo URL still shows an image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);
        Glide.with(activity)
                .load(detail.getSlogo())
                .apply(requestOptions)
                .into(ivChainModifyAvatar);
        etChainModifyTel.setText(detail.getTel());
        etChainModifyName.setText(detail.getSname());
        etChainModifyAddress.setText(detail.getLocation());
        // Longitude comes first, joined by a comma: longitude 120.1 and latitude 30.2 show as
        // "120.1,30.2".
        etChainModifyLocation.setText(detail.getSlongtitude() + "," + detail.getSlatitude());
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // dontAnimate replaces the avatar without a transition, and with(this) ties the load to
        // this fragment's lifecycle instead of the activity's.
        RequestOptions requestOptions = new RequestOptions().dontAnimate();
        Glide.with(this)
                .load(avatarUrl)
                .apply(requestOptions)
                .into(ivChainModifyAvatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on without a request-code check, and the presenter decides which
        // ones it handles; super is not called.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    void clickAvatar() {
        presenter.previewAvatar();
    }

    @OnClick
    void clickAvatarModify() {
        presenter.pickAvatar();
    }

    @SuppressLint("SetTextI18n")
    @OnClick
    void clickLocation() {
        // requestEach emits one result for the permission; only a grant opens the map, and a
        // denial does nothing and shows no message.
        Disposable disposable = new RxPermissions(activity)
                .requestEach("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The map callback feeds the same point to the presenter and to both
                        // fields, so the address field is overwritten with the map's address.
                        LocationMapActivity.launch(activity, (longitude, latitude, address) -> {
                            presenter.setLocation(longitude, latitude, address);
                            etChainModifyLocation.setText(longitude + "," + latitude);
                            etChainModifyAddress.setText(address);
                        });
                    }
                });
        disposables.add(disposable);
    }

    @OnClick
    void clickSubmit() {
        // Only name and phone are read here; the location, address and avatar reach the presenter
        // through earlier calls.
        String name = etChainModifyName.getText().toString();
        String tel = etChainModifyTel.getText().toString();

        presenter.submitChanges(name, tel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_shop_modify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending permission requests and the presenter's work before unbind, because
        // unbind nulls the view fields those callbacks touch.
        disposables.clear();
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls subscribe on every start, pairing with unsubscribe in onDestroyView.
        presenter.subscribe();
    }


}
