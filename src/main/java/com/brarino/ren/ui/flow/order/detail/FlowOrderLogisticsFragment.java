/*
 * Shows one order's receiver and goods, and lets the user ship the order by picking a courier and
 * typing a tracking number. The order id comes from the host activity, which onAttach captures as
 * a TitleProvider. initData loads the order and binds it to the views. Tapping the courier label
 * opens a chooser with request code 17, and the host forwards the result back here, where it sets
 * logisticsCode and the label. Submitting checks both inputs, calls the deliver endpoint and shows
 * the reply in a dialog. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroyView.
 */
package com.brarino.ren.ui.flow.order.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.StoreOrderInfoOrderGoods;
import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.ui.flow.order.TitleProvider;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FlowOrderLogisticsFragment extends BaseFragment {

    @BindView(R.id.iv_flow_order_detail_receive_badge)
    ImageView ivFlowOrderDetailReceiveBadge;
    @BindView(R.id.tv_flow_order_detail_receive_name)
    TextView tvFlowOrderDetailReceiveName;
    @BindView(R.id.tv_flow_order_detail_receive_mobile)
    TextView tvFlowOrderDetailReceiveMobile;
    @BindView(R.id.tv_flow_order_detail_receive_address)
    TextView tvFlowOrderDetailReceiveAddress;
    @BindView(R.id.tv_flow_order_detail_logistic_name_title)
    TextView tvFlowOrderDetailLogisticNameTitle;
    @BindView(R.id.tv_flow_order_detail_logistic_name)
    TextView tvFlowOrderDetailLogisticName;
    @BindView(R.id.tv_flow_order_detail_logistic_no)
    EditText tvFlowOrderDetailLogisticNo;
    @BindView(R.id.iv_flow_order_detail_goods_pic)
    RadiusImageView ivFlowOrderDetailGoodsPic;
    @BindView(R.id.tv_flow_order_detail_goods_name)
    TextView tvFlowOrderDetailGoodsName;
    @BindView(R.id.tv_flow_order_detail_goods_price)
    TextView tvFlowOrderDetailGoodsPrice;
    @BindView(R.id.tv_flow_order_detail_goods_num)
    TextView tvFlowOrderDetailGoodsNum;
    @BindView(R.id.btn_flow_order_detail_submit)
    Button btnFlowOrderDetailSubmit;

    /**
     * The host activity, cast in onAttach; it supplies the order id for both the load call and the
     * deliver call.
     */
    private TitleProvider flowOrderSpec;

    /**
     * Holds the load and submit subscriptions so onDestroyView can cancel them before the bound
     * views are set to null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private Unbinder unbinder;

    /**
     * Courier code from the chooser result; it is null until a result arrives and is sent with the
     * typed tracking number.
     */
    private String logisticsCode;

    /**
     * A modal notice with one button; setCancelable(false) means only that button closes it.
     */
    private void showDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(activity);
        builder.setTitle("订单通知");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderInfo(StoreOrderInfo orderInfo) {
        tvFlowOrderDetailReceiveName.setText(orderInfo.getReceiveName());
        tvFlowOrderDetailReceiveMobile.setText(orderInfo.getReceivePhone());
        // The street number is appended with no separator between it and the address.
        tvFlowOrderDetailReceiveAddress.setText(orderInfo.getReceiveAddress() + orderInfo.getReceiveStreetNo());

        // The button is shown and enabled only while the order waits to ship. When it is hidden,
        // its label is still set to the shipped text.
        btnFlowOrderDetailSubmit.setVisibility(orderInfo.isWaitSend() ? View.VISIBLE : View.GONE);
        btnFlowOrderDetailSubmit.setEnabled(orderInfo.isWaitSend());
        btnFlowOrderDetailSubmit.setText(orderInfo.isWaitSend() ? "确认发货" : "已发货");

        // Only a single goods item is shown. When it is null, the goods views keep whatever the
        // layout gave them.
        StoreOrderInfoOrderGoods singleOrderGoods = orderInfo.getSingleOrderGoods();
        if (singleOrderGoods != null) {
            tvFlowOrderDetailGoodsName.setText(singleOrderGoods.getTitle());
            tvFlowOrderDetailGoodsNum.setText(singleOrderGoods.getBuyNum() + "件");
            tvFlowOrderDetailGoodsPrice.setText(getString(R.string.text_price_prefix, singleOrderGoods.getPrice()));

            ImageLoadUtils.loadWithPlaceholder(getContext(), singleOrderGoods.getPicPath(), ivFlowOrderDetailGoodsPic);
        }
    }

    private void loadOrderInfo() {
        // No subscribeOn is applied here, so the request thread depends on fetchStoreOrder.
        // Results move to the main thread before views are touched, and errors are only logged,
        // which leaves the views unfilled.
        Disposable disposable = ApiRepository.getInstance()
                .fetchStoreOrder(flowOrderSpec.getFlowOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindOrderInfo, Logger::error);
        disposables.add(disposable);
    }

    public static FlowOrderLogisticsFragment newInstance() {
        return new FlowOrderLogisticsFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Relies on onAttach having already set flowOrderSpec.
        loadOrderInfo();
    }

    @OnClick(R.id.tv_flow_order_detail_logistic_name)
    public void clickLogisticsName() {
        // Launched with the host activity and request code 17, so the result goes to the
        // activity's onActivityResult, which forwards it here.
        ARouter.getInstance().build("/logistics/choose")
                .navigation(activity, 17);
    }

    @OnClick(R.id.btn_flow_order_detail_submit)
    public void clickLogisticsSubmit() {
        // The courier label is set only from a chooser result, so an empty label means no courier
        // has been picked yet.
        if (tvFlowOrderDetailLogisticName.getText().toString().isEmpty()) {
            ToastUtils.showToast("请选择快递公司");
            return;
        }
        String logisticsNo = tvFlowOrderDetailLogisticNo.getText().toString();
        if (logisticsNo.isEmpty()) {
            ToastUtils.showToast("请输入快递单号");
            return;
        }
        // The reply passes through HttpResponseStatusChecker before switching to the main thread.
        // Both outcomes end in the same dialog: on success it shows the server's message, and on
        // error it shows the throwable's message.
        Disposable disposable = ApiServices.getStoreOrderApi()
                .deliverOrder(flowOrderSpec.getFlowOrderId(), logisticsCode, logisticsNo)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Hiding the button removes the way to submit a second delivery for this order
                    // from this screen.
                    btnFlowOrderDetailSubmit.setVisibility(View.GONE);
                    showDialog(response.message);
                }, throwable -> showDialog(throwable.getMessage()));
        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 17 is the request code used when choosing a logistics company
        if (resultCode == Activity.RESULT_OK) {
            // Needs both request code 17 and a non-null Intent. A cancelled chooser leaves the
            // earlier choice and logisticsCode unchanged.
            if (requestCode == 17 && data != null) {
                String logisticsName = data.getStringExtra("extra_logistics_name");
                logisticsCode = data.getStringExtra("extra_logistics_code");
                tvFlowOrderDetailLogisticName.setText(logisticsName);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot supply the order id, before any load is attempted.
        if (!(context instanceof TitleProvider)) {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement FlowOrderSpec.");
        }
        flowOrderSpec = (TitleProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_order_logistics_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposables are cleared before unbinding, so no pending callback can reach a view field
        // after it has been set to null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
