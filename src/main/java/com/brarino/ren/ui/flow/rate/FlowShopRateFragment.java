/*
 * Loads the store's current commission rate and its change log through ApiRepository when initData
 * runs. The rate goes into a text view and the log goes into a RecyclerView list. The views are
 * bound in onCreateView and the adapter is created in onActivityCreated. loadRate's success
 * handler writes to both, so they must exist before a response arrives. A failed load shows a
 * blocking dialog that closes the screen. A successful load also keeps the response in rate, and
 * the modify button passes that rate on to the setup screen.
 */
package com.brarino.ren.ui.flow.rate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.StoreGetStoreRate;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.uilib.dialog.NoticeDialog;

public class FlowShopRateFragment extends BaseLoadingFragment {
    @BindView(R.id.tv_flow_shop_rate_value)
    TextView tvFlowShopRateValue;
    @BindView(R.id.rv_flow_shop_rate_modify_list)
    RecyclerView rvFlowShopRateModifyList;
    private FlowShopRateAdapter adapter;
    private Unbinder unbinder;
    /**
     * Stays null until the first successful load, and while it is null clickRateModify does
     * nothing.
     */
    private StoreGetStoreRate rate;

    /**
     * With setCancelable(false), the only way out is the single button, and that button also
     * finishes the host activity. So any load failure ends this screen.
     */
    private void showErrorDialog(String error) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(activity);
        builder.setTitle("佣金设置");
        builder.setMessage(error);
        builder.setCancelable(false);
        builder.setPositive("我知道了", (dialog, which) -> {
            dialog.dismiss();
            activity.finish();
        });
        builder.create().show();
    }

    @SuppressLint("SetTextI18n")
    private void loadRate() {
        ApiRepository.getInstance().fetchStoreShopRate()
                .as(createLifecycleProvider())
                .subscribe(storeGetStoreRate -> {
                    // Keeps the response so that clickRateModify can send its rate to the setup
                    // screen.
                    rate = storeGetStoreRate;
                    // Replaces the whole list with the response's log entries.
                    adapter.setNewData(storeGetStoreRate.getRateLog());
                    // Shows the rate in the same percent form the adapter uses, so a rate of "12"
                    // appears as "12%".
                    tvFlowShopRateValue.setText(storeGetStoreRate.getRate() + "%");
                }, throwable -> showErrorDialog(throwable.getMessage()));
    }

    public static FlowShopRateFragment newInstance() {
        return new FlowShopRateFragment();
    }

    @Override
    public void initData() {
        loadRate();
    }

    @OnClick(R.id.tv_flow_shop_rate_modify)
    public void clickRateModify() {
        // Ignores taps until a rate has loaded, so no empty value is ever routed.
        if (rate == null) {
            return;
        }
        // Opens the setup route and passes the current rate as a string under
        // "extra_commission_num". FlowShopRateSetupActivity's autowired commissionNum reads that
        // same key.
        ARouter.getInstance().build("/flow/shop/rate/setup")
                .withString("extra_commission_num", rate.getRate())
                .navigation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has bound rvFlowShopRateModifyList. The
        // list view must not be null at this point.
        adapter = new FlowShopRateAdapter();
        rvFlowShopRateModifyList.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_shop_rate_fragment, container, false);
        // Keeps the Unbinder so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets both bound view fields back to null and removes the modify-button
        // listener.
        unbinder.unbind();
        super.onDestroyView();
    }
}
