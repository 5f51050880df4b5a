/*
 * Loads the current shop's settings and lets the user edit and save them. initData fetches them
 * for the ShopSession shop id, fills the three switches and the fee field, and enables the submit
 * button once the load succeeds. The open switch shows or hides the settings layout. On submit, an
 * open shop must offer pickup or delivery; the form is then posted, and the reply leads either to
 * a prompt to add a store address or to a notice whose button finishes the host activity. Both
 * requests share one CompositeDisposable, which onDestroyView clears before unbinding the views.
 */
package com.brarino.ren.ui.flow.statistic.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.suke.widget.SwitchButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlowShopConfigSetFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * clear() in onDestroyView disposes pending requests but leaves the container usable, so later
     * adds on this same instance still work.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.btn_tv_flow_shop_config_set_open_status)
    SwitchButton btnTvFlowShopConfigSetOpenStatus;

    @BindView(R.id.btn_tv_flow_shop_config_set_self_help_status)
    SwitchButton btnTvFlowShopConfigSetSelfHelpStatus;

    @BindView(R.id.btn_tv_flow_shop_config_set_logistics_status)
    SwitchButton btnTvFlowShopConfigSetLogisticsStatus;

    @BindView(R.id.et_flow_shop_config_set_logistics_fee)
    EditText etFlowShopConfigSetLogisticsFee;

    @BindView(R.id.ll_flow_shop_config_set_layout)
    LinearLayout llFlowShopConfigSetLayout;

    @BindView(R.id.tv_flow_shop_config_set_submit)
    Button tvFlowShopConfigSetSubmit;

    public static FlowShopConfigSetFragment newInstance() {
        return new FlowShopConfigSetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_shop_config_set_fragment, container, false);
        // Fills the @BindView fields through the generated FlowShopConfigSetFragment_ViewBinding.
        // The returned Unbinder is kept so onDestroyView can null those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // INVISIBLE rather than GONE keeps the layout's space reserved, so the rest of the page
        // does not move when the shop is switched on or off.
        btnTvFlowShopConfigSetOpenStatus.setOnCheckedChangeListener((view, isChecked) -> llFlowShopConfigSetLayout.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the result is moved to the main thread; the subscribe thread is whatever the
        // repository chooses. A failure is only logged, so the switches keep their layout defaults
        // and the submit button is not enabled here.
        Disposable request = ApiRepository.getInstance()
                .fetchStoreShopSetInfo(ShopSession.INSTANCE.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    tvFlowShopConfigSetSubmit.setEnabled(true);

                    btnTvFlowShopConfigSetOpenStatus.setChecked(data.isShopRunning());
                    btnTvFlowShopConfigSetSelfHelpStatus.setChecked(data.isSelfHelpRunning());
                    btnTvFlowShopConfigSetLogisticsStatus.setChecked(data.isLogisticsRunning());
                    etFlowShopConfigSetLogisticsFee.setText(data.getLogisticsFee());
                }, (Throwable throwable) -> Logger.error(throwable));
        disposables.add(request);
    }

    @OnClick(R.id.tv_flow_shop_config_set_submit)
    public void clickConfigSetSubmit() {
        // An open shop with both pickup and delivery off is rejected with a toast. For example,
        // open=on, pick=off, express=off stops here. A closed shop may be saved with all three
        // off, sending "0", "0", "0".
        if (btnTvFlowShopConfigSetOpenStatus.isChecked() && !btnTvFlowShopConfigSetSelfHelpStatus.isChecked() && !btnTvFlowShopConfigSetLogisticsStatus.isChecked()) {
            ToastUtils.showToast("请在快递配送和到店自提选择一种~");
        } else {
            String logisticFee = etFlowShopConfigSetLogisticsFee.getText().toString();
            // An empty fee field is sent as "0". Any other text is sent exactly as typed, with no
            // numeric check.
            if (logisticFee.isEmpty()) {
                logisticFee = "0";
            }
            // The LinkedHashMap keeps the fields in insertion order. The capacity of 5 matches the
            // five keys put below.
            Map<String, String> infoMap = new LinkedHashMap<>(5);
            infoMap.put("sid", ShopSession.INSTANCE.getShopId());
            // Each switch is encoded as "1" for checked and "0" for unchecked.
            infoMap.put("is_open_shop", btnTvFlowShopConfigSetOpenStatus.isChecked() ? "1" : "0");
            infoMap.put("is_open_pick", btnTvFlowShopConfigSetSelfHelpStatus.isChecked() ? "1" : "0");
            infoMap.put("is_open_express", btnTvFlowShopConfigSetLogisticsStatus.isChecked() ? "1" : "0");
            infoMap.put("default_fee", logisticFee);
            Disposable request = ApiRepository.getInstance()
                    .editShopSettings(infoMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> handleSetResponse(response), (Throwable throwable) -> {
                        showNoticeDialog(throwable.getMessage());
                    });
            disposables.add(request);
        }
    }

    /**
     * Decides which dialog follows a save using ShopSession's stored location, not anything in the
     * response.
     */
    private void handleSetResponse(HttpResponse response) {
        // Without a store address the shop cannot be used, so ask the user to fill it in first
        if (ShopSession.INSTANCE.getShopLocation().isEmpty()) {
            showIncompleteInfoDialog();
        } else {
            showNoticeDialog("设置成功");
        }
    }


    /**
     * The dialog cannot be cancelled by back or outside touch. "Cancel" only dismisses it and
     * leaves the user on this page; the positive button opens "/flow/shop/info" without finishing
     * this activity.
     */
    private void showIncompleteInfoDialog() {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setTitle("信息完善");
        builder.setMessage("你还未填写门店地址，请前往店铺资料完善店铺详细地址");
        builder.setCancelable(false);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("去完善", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/flow/shop/info").navigation();
        });
        builder.create().show();
    }

    /**
     * Serves both success and error messages. Confirming always finishes hostActivity, so the user
     * leaves the page even after a failed save.
     */
    private void showNoticeDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("通知");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("我知道了", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });
        builder.create().show();
    }

    @Override
    public void onDestroyView() {
        // Requests are cleared before unbinding so no late callback touches view fields after they
        // are nulled.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
