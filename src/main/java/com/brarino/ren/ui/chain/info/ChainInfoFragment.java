/*
 * Displays one chain shop's details and forwards taps to the presenter, acting as the passive view
 * in a presenter/view pair. The presenter arrives through onValue when ChainInfoPresenterImpl is
 * constructed. After that, onStart makes the presenter create its disposable container, initData
 * triggers the load, and onDestroyView disposes pending requests before the ButterKnife bindings
 * are released. Navigation to other screens goes through ARouter paths with shop id extras, and a
 * successful status change posts a ChainShopEvent on EventBus and closes the host activity.
 */
package com.brarino.ren.ui.chain.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.event.ChainShopEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

public class ChainInfoFragment extends BaseFragment implements ChainInfoView {

    @BindView(R.id.iv_chain_info_avatar) RadiusImageView ivChainInfoAvatar;
    @BindView(R.id.et_chain_info_name) TextView etChainInfoName;
    @BindView(R.id.et_chain_info_phone) TextView etChainInfoPhone;
    @BindView(R.id.et_chain_info_tel) TextView etChainInfoTel;
    @BindView(R.id.et_chain_info_address) TextView etChainInfoAddress;
    @BindView(R.id.et_chain_info_bill) TextView etChainInfoBill;
    @BindView(R.id.tv_chain_info_submit) TextView tvChainInfoSubmit;

    private Unbinder unbinder;
    /**
     * Set by onValue; every click handler and lifecycle hook dereferences it, so it must be set
     * before any of them run.
     */
    private ChainInfoPresenter presenter;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        // Builds the dialog only once. It is cancelable, and cancelling it dismisses it and
        // finishes the whole host activity.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setOnCancelListener((dialog) -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            builder.setCancelable(true);
            loadingDialog = builder.create();
        }
        // Guards against showing the dialog twice when requests overlap, for example a load
        // followed quickly by a status toggle.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickAvatar() {
        presenter.previewAvatar();
    }

    @OnClick
    void clickQRCode() {
        presenter.openQrCode();
    }

    @OnClick
    void clickSecurity() {
        presenter.openShopSetup();
    }

    @OnClick
    void clickBill() {
        presenter.openBill();
    }

    @OnClick
    void clickSubmit() {
        presenter.toggleShopStatus();
    }

    /**
     * The presenter's constructor calls this to hand itself over; a later call replaces the
     * reference.
     */
    @Override
    public void onValue(ChainInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the detail request; the presenter shows the loading dialog when the request
     * subscribes.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadShopDetail();
    }

    public static ChainInfoFragment newInstance() {
        return new ChainInfoFragment();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void previewImage(String imagePath) {
        ARouter.getInstance().build("/app/image/preview")
                .withString("extra_image_path", imagePath)
                .navigation();
    }

    @Override
    public void navigateToPayeeQrCode(String shopId, String shopAvatar) {
        ARouter.getInstance().build("/chain/payee/qr")
                .withString("extra_shop_id", shopId)
                .withString("extra_shop_avatar", shopAvatar)
                .navigation();
    }

    @Override
    public void navigateToShopSetup(String shopId, String shopPhone) {
        ARouter.getInstance().build("/chain/shop/setup")
                .withString("extra_shop_id", shopId)
                .withString("extra_shop_phone", shopPhone)
                .navigation();
    }

    @Override
    public void navigateToBill(String shopId) {
        ARouter.getInstance().build("/chain/bill")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    /**
     * The presenter calls this after a status-change response; other EventBus subscribers receive
     * the event, then the host activity closes.
     */
    @Override
    public void finishWithSuccess() {
        EventBus.getDefault().post(ChainShopEvent.build());
        hostActivity.finish();
    }

    /**
     * Loads the logo with Glide without animation, showing the default shop logo while loading and
     * on failure. The bill field shows the amount formatted by DateUtils.formatMoneyString.
     */
    @Override
    public void showShopDetail(ChainShopDetail detail) {
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);

        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(detail.getSlogo());
        builder.apply(requestOptions);
        builder.into(ivChainInfoAvatar);

        etChainInfoName.setText(detail.getSname());
        etChainInfoPhone.setText(detail.getLiansuophone());
        etChainInfoTel.setText(detail.getTel());
        etChainInfoBill.setText(DateUtils.formatMoneyString(detail.getYihuo_money()));
        etChainInfoAddress.setText(detail.getLocation());

        // Mirrors the presenter's toggle rule: "1" or "8" counts as enabled and shows the disable
        // label, and any other value, null included, shows the enable label.
        if ("1".equals(detail.getSstatus()) || "8".equals(detail.getSstatus())) {
            tvChainInfoSubmit.setText("停用");
            tvChainInfoSubmit.setBackgroundResource(R.drawable.card_blue_radius_5_bg);
        } else {
            tvChainInfoSubmit.setText("启用");
            tvChainInfoSubmit.setBackgroundResource(R.drawable.card_blue_radius_5_bg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_info_fragment, container, false);
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before unbinding, so no callback reaches showShopDetail
        // after the bound TextViews have been set to null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ensures the presenter's CompositeDisposable exists before requests add to it.
        presenter.subscribe();
    }
}
