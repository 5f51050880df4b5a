/*
 * Renders the transfer form for one shop and leaves all decisions to a TransferPresenter. The
 * presenter pushes shop info, service types, dialogs and routes in, and the form hands back the
 * amount, the remark and the chosen transfer type. The presenter must be set through setPresenter
 * before the lifecycle callbacks run, because onStart, onLazyLoad and onDestroyView call it
 * without a null check. onDestroyView clears pending requests before the view fields are nulled.
 * The checked radio button is mirrored into transferType, which reaches the presenter only on
 * submit.
 */
package com.brarino.ren.ui.shop.transfer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.TransferServiceType;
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

public class TransferFragment extends BaseFragment implements TransferView, TransferServiceTypeAdapter.OnItemClickListener {

    @BindView(R.id.iv_transfer_shop_avatar)
    CircleImageView ivTransferShopAvatar;
    @BindView(R.id.tv_transfer_shop_name)
    TextView tvTransferShopName;
    @BindView(R.id.rl_transfer_shop_background)
    RelativeLayout rlTransferShopBackground;
    @BindView(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @BindView(R.id.et_transfer_money)
    EditText etTransferMoney;
    @BindView(R.id.et_transfer_remark)
    EditText etTransferRemark;
    @BindView(R.id.rb_transfer_normal)
    RadioButton rbTransferNormal;
    @BindView(R.id.rb_transfer_secured)
    RadioButton rbTransferSecured;
    @BindView(R.id.rb_transfer_pledge)
    RadioButton rbTransferPledge;
    @BindView(R.id.rg_transfer_type)
    RadioGroup rgTransferType;
    @BindView(R.id.rv_transfer_service_type)
    RecyclerView rvTransferServiceType;
    @BindView(R.id.btn_transfer_submit)
    Button btnTransferSubmit;

    /**
     * Created in onActivityCreated with an empty list. showServiceTypes replaces its data, and
     * item clicks come back through onItemClick.
     */
    private TransferServiceTypeAdapter serviceTypeAdapter;

    /**
     * Set from the presenter's constructor via setPresenter; every call below assumes it is
     * non-null.
     */
    private TransferPresenter presenter;
    /**
     * 记录当前选中的转让方式：1普通，2担保，3质押
     */
    private int transferType = 1;

    /**
     * Returned by ButterKnife.bind in onCreateView. Unbinding nulls every bound view field, which
     * the palette callback checks to detect a torn-down view.
     */
    private Unbinder unbinder;
    /**
     * Created lazily on the first showLoading and reused after that, so repeated show and hide
     * calls toggle one dialog instead of stacking several.
     */
    private LoadingDialog loadingDialog;

    /**
     * Takes no arguments; the shop id goes to the presenter, not into the fragment's arguments.
     */
    public static TransferFragment newInstance() {
        return new TransferFragment();
    }

    /**
     * 设置商铺名称的文字颜色
     *
     * @param themeColor 当前主题色。
     */
    private void setShopNameColor(final int themeColor) {
        tvTransferShopName.setTextColor(themeColor);
    }

    /**
     * 动态评估当前商铺背景图主题色。
     *
     * @param bitmap 当前背景图Bitmap对象，用于分析。
     */
    private void applyPaletteColor(Bitmap bitmap) {
        // The listener runs later. It tries three swatches in a fixed order and uses the first one
        // present. A null palette, or no swatch at all, falls back to color_262626. Once the view
        // is gone, unbind has nulled the name and the result is dropped.
        Palette.from(bitmap)
                .generate(palette -> {
                    if (tvTransferShopName == null) {
                        return;
                    }
                    if (palette == null) {
                        setShopNameColor(getResources().getColor(R.color.color_262626));
                        return;
                    }
                    final Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                    if (vibrantSwatch != null) {
                        setShopNameColor(vibrantSwatch.getTitleTextColor());
                        return;
                    }
                    final Palette.Swatch mutedSwatch = palette.getMutedSwatch();
                    if (mutedSwatch != null) {
                        setShopNameColor(mutedSwatch.getTitleTextColor());
                        return;
                    }
                    final Palette.Swatch darkMutedSwatch = palette.getDarkMutedSwatch();
                    if (darkMutedSwatch != null) {
                        setShopNameColor(darkMutedSwatch.getTitleTextColor());
                        return;
                    }
                    setShopNameColor(getResources().getColor(R.color.color_262626));
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.transfer_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Requests are cleared first, so no response arriving later reaches views that unbind is
        // about to null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnCheckedChanged({R.id.rb_transfer_normal, R.id.rb_transfer_secured, R.id.rb_transfer_pledge})
    void onRadioCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching buttons fires one callback for the newly checked button and one for the
        // unchecked one; only the checked one updates transferType. Example: moving from normal to
        // pledge sends (pledge, true), which sets 3, and (normal, false), which is ignored.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_transfer_normal:
                    transferType = 1;
                    break;
                case R.id.rb_transfer_secured:
                    transferType = 2;
                    break;
                case R.id.rb_transfer_pledge:
                    transferType = 3;
                    break;
            }
            Logger.error("transferType: " + transferType);
        }
    }

    @Override
    public void setPresenter(TransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setPledgeVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the remaining radio buttons close the gap.
        rbTransferPledge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void showShopInfo(String shopLogo, String shopName, String shopPhone) {
        // Logs an analytics event with the shop name and phone each time shop info is shown.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("shop_name", shopName);
        attributes.put("shop_phone", shopPhone);
        MobclickAgent.onEventObject(hostActivity, "show_transfer_detail", attributes);

        //加载商铺Logo
        final RequestOptions logoRequestOption = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);
        // The avatar loads with no animation, and the default logo covers both the wait and a
        // failed load.
        final RequestBuilder<Drawable> logoRequestBuilder = Glide
                .with(this)
                .load(shopLogo);
        logoRequestBuilder.apply(logoRequestOption);
        logoRequestBuilder.into(ivTransferShopAvatar);

        //设置商铺背景模糊图
        final RequestOptions backgroundRequestOption = RequestOptions
                .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(5, 10))
                .placeholder(R.drawable.ic_shop_detail_blur_background)
                .error(R.drawable.ic_shop_detail_blur_background);
        // The same logo is loaded a second time as a Bitmap, blurred by BlurTransformation(5, 10),
        // to fill the header background.
        final RequestBuilder<Bitmap> builder = Glide
                .with(this)
                .asBitmap();
        // A null or empty logo falls back to the bundled blur image, so the header and the palette
        // still receive a bitmap.
        builder.load(TextUtils.isEmpty(shopLogo) ? R.drawable.ic_shop_detail_blur_background : shopLogo);
        builder.apply(backgroundRequestOption);
        // A SimpleTarget is not bound to an ImageView. The bitmap is therefore set as the layout's
        // background and then handed to applyPaletteColor to pick the name color.
        builder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                  com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        rlTransferShopBackground.setBackground(
                                new BitmapDrawable(getResources(), resource));
                        applyPaletteColor(resource);
                    }
                });

        // Example: name "A" and phone "123" display as A(123); a null phone displays as A(null).
        tvTransferShopName.setText(shopName + "(" + shopPhone + ")");
    }

    @Override
    public void showServiceTypes(List<TransferServiceType> serviceTypes) {
        // Receives the presenter's list, whose first item the presenter has already marked
        // selected.
        serviceTypeAdapter.setData(serviceTypes);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the position goes to the presenter, which resolves it against its own list; if no
        // item is found there, the current choice stays.
        presenter.selectServiceType(position);
    }

    @Override
    public void showTransferScoreDialog(int transferType, TransferPay model) {
        // Logs the payment result's id, cash and order total before the dialog opens.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("transfer_id", model.getId());
        attributes.put("transfer_cash", model.getCash());
        attributes.put("transfer_total", model.getOrderTotal());
        MobclickAgent.onEventObject(hostActivity, "show_transfer_scope", attributes);

        // Back and outside touches cannot dismiss this dialog, so every button path ends the
        // activity. The negative button finishes it directly, and the positive button first routes
        // to a rating screen.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
        builder.setTitle("\u53c2\u4e0e\u8bc4\u4ef7");
        builder.setNegativeButton("\u53d6\u6d88",
                (dialog, which) -> hostActivity.finish());
        builder.setPositiveButton("\u53bb\u8bc4\u4ef7",
                (dialog, which) -> {
                    dialog.dismiss();
                    // transferType is the value the presenter stored at the last submit. Types 1
                    // and 3 open "/transfer/score" with both the order id and the payment id, and
                    // type 2 opens "/order/score" with the order id only. Any other value routes
                    // nowhere but still finishes.
                    switch (transferType) {
                        case 1:
                            ARouter.getInstance()
                                    .build("/transfer/score")
                                    .withString("extra_order_id", model.getOrderId())
                                    .withString("extra_order_yid", model.getId())
                                    .navigation();
                            break;
                        case 2:
                            ARouter.getInstance()
                                    .build("/order/score")//担保方式单独的评价界面
                                    .withString("extra_order_id", model.getOrderId())
                                    .navigation();
                            break;
                        case 3:
                            ARouter.getInstance()
                                    .build("/transfer/score")
                                    .withString("extra_order_id", model.getOrderId())
                                    .withString("extra_order_yid", model.getId())
                                    .navigation();
                            break;
                    }

                    // Runs after navigation, so the rating screen is left in place of the transfer
                    // screen.
                    hostActivity.finish();
                });
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showSetPasswordDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
        builder.setTitle("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        // The negative button has no listener and only closes the dialog. The positive one routes
        // to "/sms/verify" while this screen stays open.
        builder.setNegativeButton("\u4e0b\u6b21\u518d\u8bf4", null);
        builder.setPositiveButton("\u7acb\u5373\u8bbe\u7f6e", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance()
                    .build("/sms/verify")
                    .navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void goToSecuredOrder(TransferOrder order) {
        // The order is passed as a Parcelable under "extra_transfer_order"; this screen stays in
        // the back stack.
        ARouter.getInstance()
                .build("/addorder/secured")
                .withParcelable("extra_transfer_order", order)
                .navigation();
    }

    @Override
    public void goToTransferOrder(TransferOrder order) {
        // Uses the same extra key as goToSecuredOrder, but routes to "/addorder/transfer".
        ARouter.getInstance()
                .build("/addorder/transfer")
                .withParcelable("extra_transfer_order", order)
                .navigation();
    }

    @Override
    public void showPayDialog(String orderId, double orderTotal, double transactionFee) {
        // Amounts are formatted with DateUtils.formatMoney. A fee of exactly 0 is left out of the
        // dialog, and any other value is shown. Example: total 100.0 with fee 0.0 shows only the
        // amount.
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
        builder.setTitle("支付额度");
        builder.setSubTitle("请输入支付密码");
        builder.setAmount(DateUtils.formatMoney(orderTotal));
        if (transactionFee != 0d) {
            builder.setTransactionFee(DateUtils.formatMoney(transactionFee));
        }
        // The entered password is turned into a String and sent together with the order id, not
        // the transfer id; the presenter hashes it before the request.
        builder.setPasswordListener((password, dialog) -> {
            dialog.dismiss();
            presenter.requestTransferPay(String.valueOf(password), orderId);
        });
        // The forgotten-password path closes the dialog and opens "/retrieve/password" without
        // retrying the payment.
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance()
                    .build("/retrieve/password")
                    .navigation();
        });
        builder.setCancelable(false);
        builder.create()
                .show();
    }

    @Override
    public void showToast(String prompt) {
        Toast.makeText(hostActivity, prompt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // Starts the shop info request, whose result drives showShopInfo, setPledgeVisible and
        // showServiceTypes.
        presenter.loadShopInfo();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with an empty list, so the RecyclerView can be attached now and
        // filled later by showServiceTypes.
        serviceTypeAdapter = new TransferServiceTypeAdapter(hostActivity, new ArrayList<>(0));
        serviceTypeAdapter.setOnItemClickListener(this);
        rvTransferServiceType.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with its parent instead of on its own.
        rvTransferServiceType.setNestedScrollingEnabled(false);
        rvTransferServiceType.setAdapter(serviceTypeAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the presenter its disposable container before requests are added; repeat calls
        // keep the existing container.
        presenter.subscribe();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        // The isShowing check keeps repeated showLoading calls from showing the same dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.btn_transfer_submit)
    void clickTransferSubmit() {
        // Raw text is passed as typed. Parsing, the minimum of 1, and the password and
        // service-type checks all happen in the presenter.
        String money = etTransferMoney.getText().toString();
        String description = etTransferRemark.getText().toString();
        presenter.submitTransfer(money, description, transferType);
    }

}
