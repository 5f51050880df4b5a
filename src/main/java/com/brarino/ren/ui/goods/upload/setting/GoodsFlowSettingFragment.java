/*
 * Shows one item's logistics price field and two switches, and forwards every user action to the
 * presenter received through setPresenter. The screen starts in a loading state, and the
 * presenter's results switch it to content or exception; tapping the exception state reloads.
 * Submit reads the raw field text and switch states and hands them to the presenter, which parses
 * and sends them. Presenter work follows the fragment's lifecycle: subscribe in onStart,
 * unsubscribe in onDestroyView.
 */
package com.brarino.ren.ui.goods.upload.setting;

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
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.SwitchButton;

public class GoodsFlowSettingFragment extends BaseFragment implements GoodsFlowSettingView {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.et_goods_flow_setting_logistics_price)
    EditText etGoodsFlowSettingLogisticsPrice;
    @BindView(R.id.btn_goods_flow_setting_original_up)
    SwitchButton btnGoodsFlowSettingOriginalUp;
    @BindView(R.id.btn_goods_flow_setting_flow_up)
    SwitchButton btnGoodsFlowSettingFlowUp;
    private GoodsFlowSettingPresenter presenter;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public static GoodsFlowSettingFragment newInstance() {
        return new GoodsFlowSettingFragment();
    }

    @Override
    public void closePage() {
        activity.finish();
    }

    @Override
    public void setPresenter(GoodsFlowSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on setPresenter having run already; otherwise presenter is null here.
        presenter.loadGoodsInfo();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stateLayout.showState("LOADING_STATE");
        // Only the exception state triggers a retry. It returns to loading before requesting
        // again, so the presenter's onComplete or onError moves the screen on.
        stateLayout.setStateEventListener((state, v) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoodsInfo();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_flow_setting_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending requests from calling back into views that unbind is about
        // to null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void showContentState() {
        // Called by the presenter once goods info loading completes.
        stateLayout.showState("CoreState");
    }

    @Override
    public void setLogisticsPrice(String price) {
        etGoodsFlowSettingLogisticsPrice.setText(price);
    }

    @Override
    public void setSwitchStates(boolean originUpOn, boolean flowUpOn) {
        btnGoodsFlowSettingOriginalUp.setChecked(originUpOn);
        btnGoodsFlowSettingFlowUp.setChecked(flowUpOn);
    }

    @OnClick
    public void clickSubmit() {
        // The text is passed unparsed: an empty string becomes a price of 0 in the presenter, and
        // non-numeric text is refused there with a toast.
        String price = etGoodsFlowSettingLogisticsPrice.getText().toString();
        boolean origUpOn = btnGoodsFlowSettingOriginalUp.isChecked();
        boolean flowUpOn = btnGoodsFlowSettingFlowUp.isChecked();
        presenter.submitSettings(price, origUpOn, flowUpOn);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void showLoadingDialog() {
        // Built once on first use and reused; the isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity)
                    .create();
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden, so both the error and
        // completion paths can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
