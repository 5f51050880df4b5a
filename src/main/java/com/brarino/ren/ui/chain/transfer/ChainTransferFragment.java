/*
 * Transfer screen for one chain shop. It shows a header with the shop logo, a blurred copy of it
 * as background and a name coloured from that image, plus a selectable list of service types and
 * amount and remark inputs. User actions go to the ChainTransferPresenter received through
 * onValue, and the presenter answers through the ChainTransferView methods, which open the
 * set-password, payment-password and rating dialogs or route to other screens. Shop loading starts
 * in onCreate12. presenter.onPause2 runs in each onStart, and presenter.onResume2 runs in
 * onDestroyView before the views are unbound.
 */
package com.brarino.ren.ui.chain.transfer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.TransferServiceType;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.common.adapter.TransferServiceTypeAdapter;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChainTransferFragment extends BaseFragment implements ChainTransferView {

    @BindView(R.id.iv_chain_transfer_shop_avatar)
    CircleImageView ivChainTransferShopAvatar;
    @BindView(R.id.tv_chain_transfer_shop_name)
    TextView tvChainTransferShopName;
    @BindView(R.id.rl_chain_transfer_shop_background)
    RelativeLayout rlChainTransferShopBackground;
    @BindView(R.id.et_chain_transfer_money)
    EditText etChainTransferMoney;
    @BindView(R.id.et_chain_transfer_remark)
    EditText etChainTransferRemark;
    @BindView(R.id.rv_chain_transfer_service_type)
    RecyclerView rvChainTransferServiceType;
    private Unbinder unbinder;
    /**
     * Set through onValue. Every click, lifecycle hook and dialog callback here dereferences it,
     * so it must be set before onCreate12.
     */
    private ChainTransferPresenter presenter;
    /**
     * Created in onActivityCreated; showServiceTypes depends on it already existing.
     */
    private TransferServiceTypeAdapter serviceTypeAdapter;
    /**
     * Built on the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    public static ChainTransferFragment newInstance() {
        return new ChainTransferFragment();
    }

    private void setShopNameColor(int color) {
        tvChainTransferShopName.setTextColor(color);
    }

    /**
     * Palette generation runs asynchronously, so the colour is applied later from the listener,
     * not before this method returns.
     */
    private void updateTitleColor(Bitmap bitmap) {
        // The shop name colour comes from the first non-null candidate, tried in the order getVibrantSwatch, getMutedSwatch,
        // getDarkMutedSwatch. It falls back to color_262626 when the palette is null or none is found.
        Palette.from(bitmap).generate(palette -> {
            if (palette == null) {
                setShopNameColor(getResources().getColor(R.color.color_262626));
                return;
            }
            if (palette.getVibrantSwatch() != null) {
                setShopNameColor(palette.getVibrantSwatch().getTitleTextColor());
            } else if (palette.getMutedSwatch() != null) {
                setShopNameColor(palette.getMutedSwatch().getTitleTextColor());
            } else if (palette.getDarkMutedSwatch() != null) {
                setShopNameColor(palette.getDarkMutedSwatch().getTitleTextColor());
            } else {
                setShopNameColor(getResources().getColor(R.color.color_262626));
            }
        });
    }

    @Override
    public void showServiceTypes(List<TransferServiceType> serviceTypes) {
        serviceTypeAdapter.setData(serviceTypes);
    }

    @Override
    public void showRateDialog(TransferPay pay) {
        // Shown after a password payment succeeds. Back and outside touches cannot cancel it, so
        // it closes only through one of its buttons.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("\u53c2\u4e0e\u8bc4\u4ef7");
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.setPositiveButton("\u53bb\u8bc4\u4ef7", (dialog, which) -> {
            dialog.dismiss();
            // Both the order id and the pay record's id go to the score screen, and then the host
            // activity is finished, which ends the transfer screen.
            ARouter.getInstance().build("/transfer/score").withString("extra_order_id", pay.getOrderId())
                    .withString("extra_order_yid", pay.getId()).navigation();
            activity.finish();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void openAddOrder(TransferOrder order) {
        // Reached when the order still has a positive cash part; the whole order travels as a
        // Parcelable extra.
        ARouter.getInstance().build("/addorder/transfer").withParcelable("extra_transfer_order", order).navigation();
    }

    @Override
    public void showPasswordDialog(String orderId, double orderMoney, double fee) {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(activity);
        builder.setTitle("\u652f\u4ed8\u989d\u5ea6");
        builder.setSubTitle("\u8bf7\u8f93\u5165\u652f\u4ed8\u5bc6\u7801");
        builder.setAmount(DateUtils.formatMoney(orderMoney));
        // A fee of exactly 0 leaves the fee row unset; any other value, e.g. 0.6, is formatted and
        // shown.
        if (fee != 0) {
            builder.setTransactionFee(DateUtils.formatMoney(fee));
        }
        builder.setPasswordListener((sequence, dialog) -> {
            dialog.dismiss();
            // The entered sequence goes to the presenter as a String, and the presenter encrypts
            // it with HashUtils.encrypt before sending.
            presenter.payWithPassword(String.valueOf(sequence), orderId);
        });
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password").navigation();
        });
        builder.setCancelable(false);
        builder.create()
                .show();
    }

    @Override
    public void showSetPasswordDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        builder.setNegativeButton("\u4e0b\u6b21\u518d\u8bf4", null);
        // The positive button routes to SMS verification and the negative one only closes the
        // dialog. The transfer is not submitted in either case.
        builder.setPositiveButton("\u7acb\u5373\u8bbe\u7f6e", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/sms/verify").navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate12(Bundle savedInstanceState) {
        super.onCreate12(savedInstanceState);
        // Shop loading starts here, so the presenter has to be attached before this callback.
        presenter.loadShopInfo();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }
        // Repeated calls while it is showing do not open a second dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onValue(ChainTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty list is replaced by showServiceTypes. Clicks report only the position, which
        // the presenter maps back to a type name.
        serviceTypeAdapter = new TransferServiceTypeAdapter(activity, new ArrayList<>(0));
        serviceTypeAdapter.setOnItemClickListener((view, position) -> presenter.selectServiceType(position));
        rvChainTransferServiceType.setHasFixedSize(true);
        rvChainTransferServiceType.setAdapter(serviceTypeAdapter);
    }

    @OnClick(R.id.btn_chain_transfer_submit)
    public void onChainTransferSubmit() {
        // Raw text is passed on; parsing and amount checks happen in submitTransfer.
        String amount = etChainTransferMoney.getText().toString();
        String remark = etChainTransferRemark.getText().toString();
        presenter.submitTransfer(amount, remark);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_transfer_fragment, container, false);
        // Fills the @BindView fields and the submit click. They are null before this and are
        // cleared again by unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are released before unbinding, so none of them can deliver results into views
        // that are about to be nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ensures the presenter's disposable container exists each time the fragment starts.
        presenter.onPause2();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopInfo(ChainInfoBySid shop) {
        //统计连锁转入商家信息
        Map<String, Object> map = new HashMap<>();
        // Sends the shop's phone, id and name as the show_chain_transfer_detail event to Umeng
        // analytics.
        map.put("shop_phone", shop.getPhone());
        map.put("shop_id", shop.getShopId());
        map.put("shop_name", shop.getShopName());
        MobclickAgent.onEventObject(activity, "show_chain_transfer_detail", map);
        String logo = shop.getShopLogo();
        ImageLoadUtils.loadShopLogo(activity, logo, ivChainTransferShopAvatar);
        // The blur uses radius 5 and sampling 10. The same drawable serves as both the placeholder
        // and the error image.
        RequestOptions options = RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(5, 10))
                .placeholder(R.drawable.ic_shop_detail_blur_background)
                .error(R.drawable.ic_shop_detail_blur_background);
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(this)
                .asBitmap();
        // An empty or null logo loads the placeholder drawable itself, so the background and the
        // title colour are still set.
        requestBuilder.load(TextUtils.isEmpty(logo) ? R.drawable.ic_shop_detail_blur_background : logo);
        requestBuilder.apply(options);
        requestBuilder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The blurred bitmap becomes the header background and also feeds the palette that
                // picks the shop name colour.
                rlChainTransferShopBackground.setBackground(new BitmapDrawable(getResources(), resource));
                updateTitleColor(resource);
            }
        });
        // A shop named "Demo" with phone "123" shows as "Demo(123)".
        tvChainTransferShopName.setText(shop.getShopName() + "(" + shop.getPhone() + ")");
    }
}
